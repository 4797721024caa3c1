package com.dranelio.easyexplorer.common.net;

import android.content.Context;
import android.os.Build;

public class ParamUtils {

    /**
     * Value of the "param" request header: platform, OS version, model and package.
     */
    public static String getParam(Context context) {
        return "android;" + Build.VERSION.RELEASE + ";" + Build.MODEL + ";" + context.getPackageName();
    }
}
