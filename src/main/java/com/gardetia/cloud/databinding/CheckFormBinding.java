/*
 * Holds direct references to a checkbox, a clearable edit field and two text views of one inflated
 * layout, on top of the data binding base class, which keeps the root and the rebinding state.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class CheckFormBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final ClearEditText editText;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Argument firstEdt is stored as editText and firtText as firstText. The references are final,
     * so a subclass must pass the right views here; they can't be replaced later.
     */
    protected CheckFormBinding(Object _bindingComponent, View _root, int _localFieldCount , AppCompatCheckBox checkBox, ClearEditText firstEdt, TextView firtText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editText = firstEdt;
        this.firstText = firtText;
        this.secondText = secondText;
    }
}
