/*
 * Keeps a device row's icon, title text and root linear layout as final public fields, assigned
 * once when a subclass constructor hands over the views it has located.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBaseBinding extends ViewDataBinding {
    public final ImageView deviceIcon;
    public final LinearLayout rootLayout;
    public final TextView deviceTitle;

    protected DeviceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deviceIcon, LinearLayout root, TextView deviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        // The parameter named root is stored as rootLayout.
        this.rootLayout = root;
        this.deviceTitle = deviceTitle;
    }
}
