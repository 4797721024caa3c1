/*
 * Stores per-URL download progress as longs in a private SharedPreferences file named after the
 * package plus ".downloadSp", behind a lazily created singleton.
 */
package com.dranelio.easyexplorer.common.network.download;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloadPreferences {

    private static volatile SharedPreferences prefs = null;
    private static volatile DownloadPreferences instance = null;

    private DownloadPreferences() {
    }

    public static DownloadPreferences getInstance(Context context) {
        if (prefs == null || instance == null) {
            synchronized (DownloadPreferences.class) {
                if (prefs == null || instance == null) {
                    instance = new DownloadPreferences();
                    // The context is used only on first creation; the context passed in any later
                    // call is ignored.
                    prefs = context.getSharedPreferences(context.getPackageName()+".downloadSp", Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }

    public long getLong(String key, long downFileId) {
        return prefs.getLong(key, downFileId);
    }

    public boolean putLong(String key, long downFileId) {
        // commit writes synchronously and returns whether the write succeeded.
        return prefs.edit().putLong(key, downFileId).commit();
    }

}
