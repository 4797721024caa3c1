/*
 * Makes the status bar transparent and switches its icons between dark and light, choosing a path
 * by ROM and API level. Below API 23, MIUI uses a reflective setExtraFlags call and Flyme sets a
 * meizuFlags bit on the window attributes; from API 23 every path uses system UI visibility flags.
 * Platform fields that vary by SDK are looked up once by reflection in the static initializer and
 * keep their defaults when absent. setTransparentStatusBar and setDecorDarkIcon each replace the
 * decor view's whole flag set, so whichever runs last decides it.
 */
package com.dranelio.easyexplorer.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

public class StatusBarUtils {
    /**
     * Stays 0 when the SDK lacks SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and then setViewLightStatusBar
     * leaves the flags as they are.
     */
    private static int lightStatusBarFlag = 0;
    /**
     * Null when LayoutParams has no public statusBarColor field; setStatusBarColorValue then does
     * nothing.
     */
    private static Field statusBarColorField = null;

    static {
        try {
            Class<?> clazz = Activity.class;
            clazz.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException e) {

        }

        try {
            Class<?> clazz = Activity.class;
            clazz.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException e) {

        }

        try {
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException ignored) {
        }

        try {
            Field field = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR");
            // The field is static, so null is passed as the target object.
            lightStatusBarFlag = field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {

        }
    }

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= 17) {
            return View.generateViewId();
        } else {
            // Below API 17 the id is the hash of a random UUID, which can be any int value.
            return UUID.randomUUID().hashCode();
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the height as a platform dimension resource by name and converts it to pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static void setViewLightStatusBar(View decorView, boolean isDark) {
        int systemUiFlags = decorView.getSystemUiVisibility();
        if (isDark) {
            // isDark means dark icons, which is what the light-status-bar flag requests; clearing
            // uses the inverted mask so the other bits stay.
            systemUiFlags |= lightStatusBarFlag;
        } else {
            systemUiFlags &= ~lightStatusBarFlag;
        }

        // Writes only when the flags actually change.
        if (decorView.getSystemUiVisibility() != systemUiFlags) {
            decorView.setSystemUiVisibility(systemUiFlags);
        }
    }

    /**
     * 状态栏使用深色图标
     *
     * @param window  当前 Activity 的窗口
     */
    public static void setLightStatusBar(Window window) {
        // MIUI and Flyme are tested before the generic path; MIUI still reaches setDecorDarkIcon
        // through applyMiuiLightStatusBar.
        if (RomUtils.isMiui()) {
            applyMiuiLightStatusBar(window, true);
        } else if (RomUtils.isFlyme()) {
            applyLightStatusBar(window, true);
        } else {
            setDecorDarkIcon(window, true);
        }
    }

    private static void setStatusBarColorValue(@NonNull Window window, int statusBarColor) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 让状态栏颜色变成指定的颜色
        if (statusBarColorField != null) {
            try {
                // Compares first so that setAttributes, which pushes an update to the window, runs
                // only on a real change.
                if (statusBarColorField.getInt(layoutParams) != statusBarColor) {
                    statusBarColorField.set(layoutParams, statusBarColor);
                    window.setAttributes(layoutParams);
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    private static void applyLightStatusBar(@NonNull Window window, boolean isDark) {
        setDarkIconFlag(window, isDark);
    }

    /**
     * 通过魅族的 meizuFlags 设置状态栏图标颜色，标志有变化时返回 true
     */
    private static boolean setMeizuFlag(@NonNull WindowManager.LayoutParams winParams, @NonNull String flagName, boolean isDark) {
        try {
            Field darkFlag = winParams.getClass().getDeclaredField(flagName);
            darkFlag.setAccessible(true);
            // The named field holds the bit for the flag, and meizuFlags holds the current bit
            // set.
            int bit = darkFlag.getInt(winParams);
            Field meizuFlags = winParams.getClass().getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);

            int oldFlags = meizuFlags.getInt(winParams);

            int newFlags ;
            if (isDark) {
                newFlags = oldFlags | bit;
            } else {
                newFlags = oldFlags & ~bit;
            }

            // Returns true only when the bit actually flipped; any reflection failure, such as a
            // missing field, returns false.
            if (oldFlags != newFlags) {
                meizuFlags.setInt(winParams, newFlags);
                return true;
            }
        } catch (Throwable ignored) {
            return false;
        }
        return false;
    }

    /**
     * 状态栏恢复浅色图标
     */
    public static void clearLightStatusBar(@NonNull Window window) {
        if (RomUtils.isMiui()) {
            applyMiuiLightStatusBar(window, false);
        } else if (RomUtils.isFlyme()) {
            applyLightStatusBar(window, false);
        } else {
            setDecorDarkIcon(window, false);
        }
    }

    /**
     * MIUI 设置状态栏图标颜色
     */
    private static void applyMiuiLightStatusBar(@NonNull Window window, boolean isDark) {
        // 只对 6.0 以下系统生效
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Class<? extends Window> clazz = window.getClass();

            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field flag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = flag.getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                // With the dark-mode bit as the mask, setExtraFlags changes only that bit: value
                // darkModeFlag sets it and 0 clears it.
                method.invoke(window, isDark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception ignored) {
            }
        }

        // Runs on every API level, but setDecorDarkIcon acts only from API 23, so below 23 the
        // MIUI flag alone applies and from 23 only the decor flags do.
        setDecorDarkIcon(window, isDark);
    }

    public static boolean supportsLightStatusBar() {
        // True on MIUI or Flyme at any API level, otherwise only from API 23, where the platform
        // light-status-bar flag exists.
        return RomUtils.isMiui()
                || RomUtils.isFlyme()
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void setTranslucentStatus(Window window) {
        if (RomUtils.isMiui() ||
                RomUtils.isFlyme()) {
            // On MIUI or Flyme below API 21, levels 19 and 20 get the translucent flag and earlier
            // levels get nothing; from 21 the bar is made fully transparent.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                return;
            }
            setTransparentStatusBar(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTransparentStatusBar(window);
        }
    }

    public static void setDarkIconFlag(@NonNull Window window, boolean isDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Below API 23 the Meizu bit is changed on the attributes object returned by
            // getAttributes.
            setMeizuFlag(layoutParams, "MEIZU_FLAG_DARK_STATUS_BAR_ICON", isDark);
        } else {
            View decorView = window.getDecorView();
            if (decorView != null) {
                setViewLightStatusBar(decorView, isDark);
                // From API 23 the icon flag goes on the decor view and the bar color is forced to
                // transparent through the reflective field.
                setStatusBarColorValue(window, Color.TRANSPARENT);
            }
        }
    }

    /**
     * 设置透明状态栏，内容延伸到状态栏下方
     *
     * @param window 需要设置的窗口
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void setTransparentStatusBar(Window window) {
        // The background-drawing flag must be set and the translucent flag cleared, or
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Replaces all visibility flags, dropping any light-status-bar flag set earlier, and lets
        // the layout extend under the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    /**
     * 设置状态栏图标颜色
     */
    private static void setDecorDarkIcon(@NonNull Window window, boolean darkIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces all flags with LAYOUT_FULLSCREEN, plus LIGHT_STATUS_BAR when dark icons are
            // wanted, so the LAYOUT_STABLE from setTransparentStatusBar is dropped; below API 23
            // nothing happens.
            window.getDecorView().setSystemUiVisibility(darkIcon ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
