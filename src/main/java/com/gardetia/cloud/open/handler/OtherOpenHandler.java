package com.gardetia.cloud.open.handler;

import android.content.Context;

import com.gardetia.cloud.open.FileItem2;
import com.gardetia.cloud.ui.activity.FileNotSupportActivity;

/**
 * Files of no known type go to the unsupported-file screen, which can open them in another app.
 */
public class OtherOpenHandler extends BaseOpenHandler {

    private Context context;

    public OtherOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(FileItem2 fileItem) {
        FileNotSupportActivity.start(context, fileItem.getName(), fileItem.getSize(), fileItem.getRootPath(), fileItem.getDeviceId());
    }
}
