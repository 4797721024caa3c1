/*
 * Detects the vendor system by comparing Build.MANUFACTURER case-insensitively. Meizu is also
 * matched by "Flyme" in the display string, and Honor counts as EMUI.
 */
package com.dranelio.easyexplorer.common.utils;

import android.os.Build;

/**
 * Vendor ROM detection by manufacturer.
 */
public class RomUtils {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) || (Build.DISPLAY != null && Build.DISPLAY.contains("Flyme"));
    }

    public static boolean isEmui() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
