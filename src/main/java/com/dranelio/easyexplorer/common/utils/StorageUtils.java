/*
 * Reports whether external storage is mounted by comparing the platform state string with
 * MEDIA_MOUNTED.
 */
package com.dranelio.easyexplorer.common.utils;

import android.os.Environment;

public final class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
