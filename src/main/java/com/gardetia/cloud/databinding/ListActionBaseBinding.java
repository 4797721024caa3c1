/*
 * Holds a list layout's action button, recycler view and empty-state text as final public fields,
 * all assigned once from the views a subclass constructor passes in.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * The RelativeLayout parameter sits between the button and the recycler view, so subclasses
     * must pass the views in exactly this order.
     */
    protected ListActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button actionButton, RelativeLayout rootListLayout,
                                    RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
