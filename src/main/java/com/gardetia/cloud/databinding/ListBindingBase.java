/*
 * Keeps a list screen's RecyclerView and its RelativeLayout root as public final fields over
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    // viewGroups
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;


    /**
     * mRecyclerView becomes recyclerView and rl becomes rootLayout; the subclass later clears
     * rootLayout's tag.
     */
    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView mRecyclerView, RelativeLayout rl) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = mRecyclerView;
        this.rootLayout = rl;
    }

}
