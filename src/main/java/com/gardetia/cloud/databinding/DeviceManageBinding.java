/*
 * Gives typed access to the views of a device management screen: a delete Button, an owner
 * LinearLayout, five SettingItemView rows and three TextViews. A concrete subclass finds the views
 * and hands them to the protected constructor. That constructor first passes the component, root
 * and observed-field count to ViewDataBinding, then keeps each view in a final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.SettingItemView;

public abstract class DeviceManageBinding extends ViewDataBinding {
    @NonNull
    public final Button deleteDevice;

    @NonNull
    public final LinearLayout ownerLayout;

    @NonNull
    public final SettingItemView deviceInfoManage;

    @NonNull
    public final SettingItemView devicePackage;

    @NonNull
    public final SettingItemView deviceStorage;

    @NonNull
    public final SettingItemView directorySetting;

    @NonNull
    public final SettingItemView sharedUsers;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView deviceId;

    @NonNull
    public final TextView deviceVersion;

    /**
     * Arguments are stored in parameter order. Five SettingItemView parameters and three TextView
     * parameters sit next to each other, so a caller that swaps, say, deviceName and deviceId
     * compiles fine and simply fills the wrong text.
     */
    protected DeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button deleteDevice,
            LinearLayout ownerLayout,
            SettingItemView deviceInfoManage,
            SettingItemView devicePackage,
            SettingItemView deviceStorage,
            SettingItemView directorySetting,
            SettingItemView sharedUsers,
            TextView deviceName,
            TextView deviceId,
            TextView deviceVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteDevice = deleteDevice;
        this.ownerLayout = ownerLayout;
        this.deviceInfoManage = deviceInfoManage;
        this.devicePackage = devicePackage;
        this.deviceStorage = deviceStorage;
        this.directorySetting = directorySetting;
        this.sharedUsers = sharedUsers;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.deviceVersion = deviceVersion;
    }
}
