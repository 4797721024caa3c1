/*
 * Exposes a button, two clearable edit fields, two text views, a MultiActionTextView and the root
 * LinearLayout of a device form layout as public final fields over the data binding base class. A
 * concrete subclass passes in the views it located. The constructor copies these views into the
 * fields and hands the root and the field count to the base.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;
import com.gardetia.cloud.ui.widget.MultiActionTextView;

public abstract class DeviceFormBinding extends ViewDataBinding {

    public final Button button;
    public final ClearEditText firstEdit;
    public final ClearEditText secondEdit;
    public final TextView firstText;
    public final TextView secondText;

    public final MultiActionTextView actionText;
    public final LinearLayout rootLayout;

    /**
     * Thirteen view arguments follow the three base arguments. Several share a type, so passing
     * them out of order would still compile but would put the wrong view in a field.
     */
    protected DeviceFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ClearEditText firstEdit, ClearEditText secondEdit, TextView firstText, RelativeLayout firstLayout, LinearLayout secondLayout, ImageView iconView, RelativeLayout thirdLayout, LinearLayout fourthLayout, TextView secondText, TextView hintText, MultiActionTextView actionText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstText = firstText;
        this.secondText = secondText;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
    }
}
