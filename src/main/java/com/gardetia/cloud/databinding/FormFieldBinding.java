/*
 * Holds typed references to a small form: an EditText for input, cancel and confirm TextViews and
 * a title TextView. The protected constructor passes the component, root and observed-field count
 * to ViewDataBinding and then stores each view in a final field. Three TextView parameters sit
 * side by side, so a swapped pair still compiles.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edtContent,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContent = edtContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
