/*
 * A static debug-log helper guarded by a switch that starts off and has no setter here.
 */
package com.dranelio.easyexplorer.common.net.callback;

import android.text.TextUtils;

public class DebugLog {

    private static boolean debugEnabled = false;

    public static void logDebug(String tag, String msg){
        if (debugEnabled) {
            if(TextUtils.isEmpty(msg)){

            }
        }
    }
}
