package com.dranelio.easyexplorer.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for pages that draw under a transparent status bar.
 */
public class ScreenUtils {

    /**
     * Height of the system status bar in px, 0 if the platform has no such dimension.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * true: dark status bar icons (for light pages); false: light icons.
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        if (darkIcons) {
            StatusBarUtils.setLightStatusBar(activity.getWindow());
        } else {
            StatusBarUtils.clearLightStatusBar(activity.getWindow());
        }
    }

    /**
     * Colours the status bar and lets the page draw beneath it.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    public static void setViewBackgroundColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }
}
