/*
 * Holds an input layout's EditText, action Button and hint TextView as public final fields over
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputBindingBase extends ViewDataBinding {
    // views
    public final EditText inputView;
    public final Button actionButton;
    public final TextView hintView;


    /**
     * Subclasses pass views in the order etInput, rlUpdate, updateAction, tvInputHint;
     * updateAction is stored as actionButton and tvInputHint as hintView.
     */
    protected InputBindingBase(Object bindingComponent, View root, int localFieldCount,
                        EditText etInput, RelativeLayout rlUpdate, Button updateAction,
                        TextView tvInputHint) {
        super(bindingComponent, root, localFieldCount);
        this.inputView = etInput;
        this.actionButton = updateAction;
        this.hintView = tvInputHint;
    }
}
