/*
 * Passes the installed APK file to f.d.a.a.b.a and returns the "channel" entry of the map it gives
 * back, falling back to "offical" when the map is null or empty or that entry is blank.
 */
package com.gardetia.cloud.utils;

import android.content.Context;

import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.io.File;
import java.util.Map;

/**
 * 功能描述:获取渠道信息
 */

public class ChannelUtils {
    public static String getChannel(Context context) {
        String channel = "";
        //channel
        Map<String, String> config = f.d.a.a.b.a(new File(context.getApplicationInfo().sourceDir));
        if (config != null && !config.isEmpty()) {
            //直接获取渠道的名称
            if (!EmptyUtils.isBlank(config.get("channel"))) {
                channel = config.get("channel");
            }
        }
        // This also covers a null or empty map, because channel is still the empty string in that
        // case.
        if (EmptyUtils.isBlank(channel)) {
            //没有获取到渠道信息，设置默认渠道为官网
            channel = "offical";
        }
        return channel;
    }

}
