/*
 * Event-bus marker built from a path; its constructor only tests whether the path contains ".apk"
 * (null or empty counts as false) and stores nothing.
 */
package com.dranelio.easyexplorer.common.network.download;

import android.text.TextUtils;

import com.dranelio.easyexplorer.common.event.EventBusProxy;

public class ApkFileEvent implements EventBusProxy.Event {
    public ApkFileEvent(String abspath, boolean needReplace) {

        boolean isApkPath = TextUtils.isEmpty(abspath) ? false : abspath.contains(".apk");
        if (!isApkPath) {
            return;
        }

    }
}
