/*
 * Handles APK files. When the session's device hash equals the stored device's id, it treats the
 * file as local and installs it from the item's root path. Otherwise it opens the unsupported-file
 * screen with the item's name, size, path and device id.
 */
package com.gardetia.cloud.open.handler;

import android.content.Context;

import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.open.FileItem2;
import com.gardetia.cloud.ui.activity.FileNotSupportActivity;
import com.gardetia.cloud.utils.SystemUtils;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

public class ApkOpenHandler extends BaseOpenHandler {

    private Context context;

    public ApkOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(FileItem2 fileItem) {
        LogUtils2.log(fileItem.getRootPath());
        LogUtils2.log(FileUtils.getCachePath(fileItem.getRootPath()));
        String address = fileItem.getRootPath();
        // 文件位于本机时才直接安装
        if (UserSession.getInstance().getDeviceHash().equals(DeviceStore.getInstance().getDevice().getDeviceId())) {
            // On the local device, only paths containing "/abs" are installed, after the first "/abs"
            // is removed. For example, "/abs/sdcard/a.apk" becomes "/sdcard/a.apk". Other local
            // paths do nothing.
            if (address.contains("/abs")) {
                address = address.replaceFirst("/abs", "");
                LogUtils2.log(address);
                // The installer gets the context captured at construction, which this handler
                // keeps even after FileOpener clears its own field.
                SystemUtils.installApk(context, address);
            }
        } else {
            // The remote branch passes the unmodified root path, so any "/abs" prefix is kept
            // here.
            FileNotSupportActivity.start(context, fileItem.getName(), fileItem.getSize(), fileItem.getRootPath(), fileItem.getDeviceId());
        }
    }
}
