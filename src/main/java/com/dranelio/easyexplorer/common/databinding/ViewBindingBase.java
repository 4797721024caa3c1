/*
 * Shared abstract parent for bindings such as RecyclerItemBinding; it only forwards the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
