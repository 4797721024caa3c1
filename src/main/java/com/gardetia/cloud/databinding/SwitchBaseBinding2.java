/*
 * Abstract base that exposes a button, an edit text, a SwitchButton and two text views as public
 * final fields. Each is assigned once from its constructor argument, after ViewDataBinding
 * receives the component, root and local field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.switchbutton.SwitchButton;

@SuppressWarnings("unused")
public abstract class SwitchBaseBinding2 extends ViewDataBinding {

    public final Button button;

    public final EditText editText;

    /**
     * This SwitchButton is the project's own widget from ui.widget.switchbutton, not a platform
     * class.
     */
    public final SwitchButton switchButton;

    public final TextView firstText;

    public final TextView secondText;

    protected SwitchBaseBinding2(Object dataBindingComponent, View root, int localFieldCount,
                                  Button button, EditText editText, SwitchButton switchButton, TextView firstText, TextView secondText) {
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
        this.switchButton = switchButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
