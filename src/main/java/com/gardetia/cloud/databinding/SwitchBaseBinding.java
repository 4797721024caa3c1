/*
 * Holds a switch row's root relative layout, SwitchButton and title text as final public fields,
 * assigned from the views a subclass constructor passes in.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.switchbutton.SwitchButton;

public abstract class SwitchBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final SwitchButton switchButton;
    public final TextView titleText;

    protected SwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout root, SwitchButton sbSwitch, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters root, sbSwitch and tvTitle become rootLayout, switchButton and titleText.
        this.rootLayout = root;
        this.switchButton = sbSwitch;
        this.titleText = tvTitle;
    }
}
