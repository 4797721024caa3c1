package com.dranelio.easyexplorer.common.utils;

import android.app.Dialog;

public class ResourceUtils {

    /**
     * Dismisses the dialog if it is showing; null is ignored.
     */
    public static void release(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
