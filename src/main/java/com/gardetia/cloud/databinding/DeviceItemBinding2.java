/*
 * Holds typed, final references to a device row's icon, title and LinearLayout root. They are
 * assigned once in the constructor, after it forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView deviceIcon;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView deviceTitle;

    protected DeviceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView deviceIcon, LinearLayout rootLayout, TextView deviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.rootLayout = rootLayout;
        this.deviceTitle = deviceTitle;
    }
}
