/*
 * Abstract base that exposes a confirm button, a ClearEditText input, a TitleBar and three text
 * views as public final fields. Each is set once in the constructor, after ViewDataBinding gets
 * the component, root and local field count. The constructor also accepts a parent LinearLayout,
 * which has no field here.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

@SuppressWarnings("unused")
public abstract class TitleBarBaseBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final ClearEditText inputEdit;

    /**
     * This is written with its full name but is the same TitleBar from ui.widget.toolbar that is
     * imported above.
     */
    public final com.gardetia.cloud.ui.widget.toolbar.TitleBar titleBar;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    protected TitleBarBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  Button confirmButton, ClearEditText inputEdit, LinearLayout parentLayout
            , com.gardetia.cloud.ui.widget.toolbar.TitleBar titleBar, TextView firstText, TextView secondText, TextView thirdText) {
        super(dataBindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
