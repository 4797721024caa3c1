package com.gardetia.cloud.open.handler;

import android.content.Context;

import com.gardetia.cloud.open.FileItem2;

/**
 * FileOpener picks this for icon type "archive".
 */
public class ArchiveOpenHandler extends BaseOpenHandler {
    public ArchiveOpenHandler(Context context) {

    }

    @Override
    public void handle(FileItem2 showItem) {

    }
}
