/*
 * Exposes a toolbar layout's RecyclerView, Toolbar and title TextView as final fields. They are
 * assigned once in the constructor, after it forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleTextView;

    /**
     * The parameter order is recycler view, toolbar, title; ToolbarListBindingImpl passes slots 3,
     * 1, 2 to match it.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView, Toolbar toolbar, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
    }
}
