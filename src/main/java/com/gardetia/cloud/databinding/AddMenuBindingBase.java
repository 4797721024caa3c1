/*
 * Exposes the add menu's views as public final fields, each set once by the constructor from the
 * views a subclass casts out of its bindings array.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class AddMenuBindingBase extends ViewDataBinding {
    // views
    public final LinearLayout addLayout;
    public final RecyclerView dranelioList;
    public final RecyclerView otherList;
    public final ShapeTextView addAreaView;
    public final ShapeTextView addScanView;
    public final ShapeTextView addShareView;


    /**
     * localFieldCount is the number of observable fields the binding tracks, and AddMenuBinding
     * passes 0. Each view is stored under a renamed field, so llAdd becomes addLayout and
     * addAreaTextView becomes addAreaView.
     */
    protected AddMenuBindingBase(Object bindingComponent, View root, int localFieldCount,
                        LinearLayout llAdd, RecyclerView dranelioList, RecyclerView otherList,
                        ShapeTextView addAreaTextView, ShapeTextView addScanTextView, ShapeTextView addShareTextView) {
        super(bindingComponent, root, localFieldCount);
        this.addLayout = llAdd;
        this.dranelioList = dranelioList;
        this.otherList = otherList;
        this.addAreaView = addAreaTextView;
        this.addScanView = addScanTextView;
        this.addShareView = addShareTextView;
    }
}
