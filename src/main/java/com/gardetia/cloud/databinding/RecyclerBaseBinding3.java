/*
 * Abstract binding base exposing a single RecyclerView as a public final field; the constructor
 * gives ViewDataBinding the component, root and local field count, then stores the list view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
