/*
 * Keeps an update layout's button and item list as public final fields over ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpdateBindingBase extends ViewDataBinding {
    // views
    public final Button updateButton;
    public final RecyclerView itemList;


    /**
     * update is stored as updateButton and itemList under the same name, after ViewDataBinding is
     * set up.
     */
    protected UpdateBindingBase(Object bindingComponent, View root, int localFieldCount, Button update, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.updateButton = update;
        this.itemList = itemList;
    }

}
