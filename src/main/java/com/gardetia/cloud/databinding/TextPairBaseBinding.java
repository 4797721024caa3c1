/*
 * Abstract base whose constructor takes title and subtitle text views and forwards the component,
 * root and local field count to ViewDataBinding. It declares no fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class TextPairBaseBinding extends ViewDataBinding {

    protected TextPairBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                   TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
