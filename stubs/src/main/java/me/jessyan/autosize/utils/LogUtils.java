/* Stand-in for AndroidAutoSize's LogUtils: writes to the Android log. */
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String msg) {
        Log.e("AndroidAutoSize", msg);
    }
}
