/*
 * Abstract binding base that keeps a Button, an AppCompatCheckBox, two ClearEditText inputs and a
 * TitleBar in public final fields, each filled once from the constructor argument at the same
 * position.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

public abstract class PageToolbarBinding extends ViewDataBinding {
    public final Button button;
    public final AppCompatCheckBox checkBox;
    public final ClearEditText editAccount;
    public final ClearEditText editPassword;
    public final TitleBar titleBar;

    protected PageToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , AppCompatCheckBox checkBox
            , ClearEditText editAccount
            , ClearEditText editPassword
            , RelativeLayout rootLayout
            , ImageView logo
            , TitleBar titleBar
    ) {
        // The superclass constructor must run first; a subclass must pass the seven views in this
        // exact order, since arguments of the same type are told apart by position alone.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.editAccount = editAccount;
        this.editPassword = editPassword;
        this.titleBar = titleBar;
    }
}
