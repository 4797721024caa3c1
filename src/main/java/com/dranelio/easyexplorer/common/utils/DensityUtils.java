/*
 * Reads the screen size in pixels and converts dp and sp to pixels using the resources' display
 * metrics, rounding to the nearest pixel.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Example: at density 2.0, 1.5dp gives 3.0, which rounds to 3. The sp variant also applies
        // the user's font scale.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
