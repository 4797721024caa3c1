/*
 * Exposes a confirm button and two text views, for a device name and a serial, as final public
 * fields, set once by a subclass constructor that forwards its first three arguments to
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceSerialBaseBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final TextView deviceNameText;

    public final TextView deviceSerialText;

    protected DeviceSerialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, TextView deviceNameText, TextView deviceSerialText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.deviceNameText = deviceNameText;
        this.deviceSerialText = deviceSerialText;
    }
}
