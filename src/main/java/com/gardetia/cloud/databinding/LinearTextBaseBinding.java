/*
 * Abstract binding base that exposes one LinearLayout, container, as a public final field,
 * assigned after the component, root and local field count go to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected LinearTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
