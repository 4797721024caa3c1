/*
 * Opens archives by always sending the item's name, size, root path and device id to the
 * unsupported-file screen.
 */
package com.gardetia.cloud.open.handler;

import android.content.Context;

import com.gardetia.cloud.open.FileItem2;
import com.gardetia.cloud.ui.activity.FileNotSupportActivity;

public class ArchiveOpenHandler extends BaseOpenHandler {

    private Context context;

    public ArchiveOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(FileItem2 showItem) {
        FileNotSupportActivity.start(context, showItem.getName(), showItem.getSize(), showItem.getRootPath(), showItem.getDeviceId());
    }
}
