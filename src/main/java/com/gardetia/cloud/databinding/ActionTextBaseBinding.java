/*
 * Holds an action button and a title text view for one layout as final public fields; a subclass
 * constructor passes both views in, and its first three arguments go straight to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;

    protected ActionTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button actionButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
