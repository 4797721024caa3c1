/*
 * Holds direct references to the views of a settings-style screen, so callers reach them without
 * findViewById: eight SettingItemView rows, a Toolbar and a title TextView. The protected
 * constructor stores each view once in a final field. A concrete subclass must look the views up
 * and pass them in, together with the binding component, root view and observed-field count that
 * go on to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.SettingItemView;

public abstract class DebugFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SettingItemView batteryOptimizationSwitch;

    @NonNull
    public final SettingItemView clearCacheItem;

    @NonNull
    public final SettingItemView deviceIdItem;

    @NonNull
    public final SettingItemView deviceInfoItem;

    @NonNull
    public final SettingItemView jsBridgeItem;

    @NonNull
    public final SettingItemView linkStatusItem;

    @NonNull
    public final SettingItemView storageItem;

    @NonNull
    public final SettingItemView versionItem;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Eight of the arguments share the SettingItemView type, so passing two rows in swapped order
     * still compiles and only shows up at runtime as the wrong row reacting.
     */
    protected DebugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingItemView batteryOptimizationSwitch,
            SettingItemView clearCacheItem,
            SettingItemView deviceIdItem,
            SettingItemView deviceInfoItem,
            SettingItemView jsBridgeItem,
            SettingItemView linkStatusItem,
            SettingItemView storageItem,
            SettingItemView versionItem,
            Toolbar toolbar,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryOptimizationSwitch = batteryOptimizationSwitch;
        this.clearCacheItem = clearCacheItem;
        this.deviceIdItem = deviceIdItem;
        this.deviceInfoItem = deviceInfoItem;
        this.jsBridgeItem = jsBridgeItem;
        this.linkStatusItem = linkStatusItem;
        this.storageItem = storageItem;
        this.versionItem = versionItem;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
