/*
 * Exposes the bind button, the name and path edit fields, and the IP and path-selection text views
 * of a device binding layout as public final fields; the data binding base class keeps the root
 * and the rebinding state. DeviceBindBindingImpl locates these views and passes them in.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class DeviceBindBinding2 extends ViewDataBinding {

    public final Button bindButton;
    public final ClearEditText nameEdit;
    public final EditText pathEdit;
    public final TextView ipText;
    public final TextView pathSelectText;

    /**
     * DeviceBindBindingImpl casts its slots in exactly this parameter order, so a change here
     * needs the same change there.
     */
    protected DeviceBindBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button bindButton, ClearEditText nameEdit, EditText pathEdit, ImageView deviceEnterIcon, LinearLayout selectPathLayout, TextView ipText, TextView nameText, TextView pathSelectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindButton = bindButton;
        this.nameEdit = nameEdit;
        this.pathEdit = pathEdit;
        this.ipText = ipText;
        this.pathSelectText = pathSelectText;
    }
}
