/*
 * Exposes the cancel and confirm text views of a dialog layout as final public fields; a subclass
 * constructor supplies the views and forwards its first three arguments to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final TextView cancelText;
    public final TextView confirmText;

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText, TextView confirmText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
