/*
 * Looks up a string resource through the app context. If the lookup throws, it returns an empty
 * string.
 */
package com.gardetia.cloud.utils;

import com.dranelio.easyexplorer.common.base.BaseApp;

public class ResourceUtils {

    public static String getString2(int resId) {
        String string = "";
        try {
            string = BaseApp.getAppContext().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }


}
