/*
 * Abstract base for the second recycler binding. It forwards the binding component, root and field
 * count to ViewDataBinding and keeps no view field of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {


    protected RecyclerBaseBinding2(Object bindingComponent, View root, int localFieldCount
                                  , RecyclerView mRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
