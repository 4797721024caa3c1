/*
 * Exposes the root RelativeLayout of a title bar layout as a public final field over the data
 * binding base class. TitleBarBindingImpl2 passes it slot 0 of its bindings array.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding2 extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    protected TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
