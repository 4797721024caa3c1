package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Names of this phone.
 */
public class DeviceInfo {
    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    /**
     * The name the user gave the phone (its Bluetooth name), else the model.
     */
    public String getBluetoothName() {
        String name = null;
        try {
            name = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        } catch (Exception ignored) {
        }
        return TextUtils.isEmpty(name) ? Build.MODEL : name;
    }

    public String getBoard() {
        return Build.BOARD;
    }
}
