/*
 * Holds the views of a root-share screen as final public fields: a submit button, a nested linear
 * layout, a recycler view and text views for the device name, device serial and root name. A
 * subclass constructor passes nine views in a fixed order, and its first three arguments go to
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RootShareBaseBinding extends ViewDataBinding {
    public final Button submitButton;
    /**
     * This is a nested layout, not the screen's root view: in RootShareBinding it comes from slot
     * 4, while the root sits in slot 0.
     */
    public final LinearLayout rootShareLayout;
    public final RecyclerView recyclerView;
    public final TextView deviceNameText;
    public final TextView deviceSerialText;

    public final TextView rootNameText;

    protected RootShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button submitButton,
                                   LinearLayout rootShareLayout, LinearLayout llTop,
                                   RelativeLayout rlBottom,
                                   RecyclerView recyclerView, TextView deviceNameText,
                                   TextView deviceSerialText,
                                   TextView rootNameText, TextView rootStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootShareLayout = rootShareLayout;
        this.recyclerView = recyclerView;
        this.deviceNameText = deviceNameText;
        this.deviceSerialText = deviceSerialText;
        this.rootNameText = rootNameText;
    }
}
