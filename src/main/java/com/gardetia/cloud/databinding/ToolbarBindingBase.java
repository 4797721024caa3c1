/*
 * Abstract base for the toolbar binding that forwards the component, root and observable-field
 * count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    protected ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, TitleBar toolbar) {
        super(bindingComponent, root, localFieldCount);
    }

}
