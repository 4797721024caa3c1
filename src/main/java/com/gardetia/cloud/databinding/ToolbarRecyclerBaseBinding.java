/*
 * Abstract binding base holding a Toolbar, a title TextView and a RecyclerView as public final
 * fields. The constructor takes the RecyclerView before the Toolbar and title, so a subclass must
 * pass views in that parameter order, not the field order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    protected ToolbarRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
