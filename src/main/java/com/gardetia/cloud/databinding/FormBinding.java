/*
 * Abstract binding base that holds one form's views in public final fields: a Button, three
 * ClearEditText inputs, a LinearLayout and a TextView, each set once from the matching constructor
 * argument.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class FormBinding extends ViewDataBinding {
    public final Button nextButton;
    public final ClearEditText editIp;
    public final ClearEditText editPort;
    public final ClearEditText editPassword;
    public final LinearLayout formLayout;
    public final TextView hintText;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount
            , Button nextButton
            , ClearEditText editIp
            , ClearEditText editPort
            , ClearEditText editPassword
            , LinearLayout formLayout
            , TextView hintText
    ) {
        // ViewDataBinding's constructor runs first; because the fields are final, a null argument
        // leaves that field null for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.editIp = editIp;
        this.editPort = editPort;
        this.editPassword = editPassword;
        this.formLayout = formLayout;
        this.hintText = hintText;
    }
}
