package com.gardetia.cloud.file.superfile;

import android.util.Log;

/**
 * Debug log of the document download and display steps.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
