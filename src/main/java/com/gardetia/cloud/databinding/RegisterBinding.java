/*
 * Exposes these views of the registration screen as final fields: the submit button, the phone,
 * verification code, password and confirm-password ClearEditText fields, a container
 * RelativeLayout and a hint text view. The constructor receives nine views, including a show icon
 * and a login text view. It forwards the binding component, root and observed-field count to
 * ViewDataBinding before assigning the seven fields. An implementation must pass its mapped views
 * in this parameter order; four parameters share the ClearEditText type, so a swap would still
 * compile.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class RegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ClearEditText phoneEditText;

    @NonNull
    public final ClearEditText verifyCodeEditText;

    @NonNull
    public final ClearEditText passwordEditText;

    @NonNull
    public final ClearEditText confirmPasswordEditText;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView hintTextView;

    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button submitButton, ClearEditText phoneEditText, ClearEditText verifyCodeEditText,
                              ClearEditText passwordEditText, ClearEditText confirmPasswordEditText, ImageView showImageView,
                              RelativeLayout containerLayout, TextView loginTextView, TextView hintTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.verifyCodeEditText = verifyCodeEditText;
        this.passwordEditText = passwordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.containerLayout = containerLayout;
        this.hintTextView = hintTextView;
    }
}
