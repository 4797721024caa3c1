/*
 * Opens documents by name suffix: ".html" goes to a web view through a redirect URL, ".md" and
 * ".txt" go to the markdown editor, and anything else goes to the generic file display. The HTML
 * branch builds its location from the item's root path. The editor and display branches read their
 * location from FileSelection's current path rather than from the item.
 */
package com.gardetia.cloud.open.handler;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.file.superfile.FileDisplayActivity;
import com.gardetia.cloud.open.FileItem2;
import com.gardetia.cloud.open.OpenHandler;
import com.gardetia.cloud.ui.activity.MarkdownEditActivity;
import com.gardetia.cloud.ui.activity.WebActivity;
import com.dranelio.easyexplorer.common.config.EnvConfig;

public class DocumentOpenHandler implements OpenHandler {

    private Context context;

    public DocumentOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(FileItem2 showItem) {
        // 判断是否是 HTML 文件
        if (showItem.getName().endsWith(".html")) {
            // The device id followed by the root path is URI-encoded as a single query value so
            // its slashes and ampersands stay inside o; the session id goes in s.
            String url = "http://127.0.0.1" + EnvConfig.processSuffix + "/api/redirect?s=" + UserSession.getInstance().getUser().getSessionId() + "&o=" + Uri.encode("/fileserve/" + DeviceStore.getInstance().getStoredDeviceId() + showItem.getRootPath());
            // The cast needs the caller's context to be an Activity, and the markdown branch casts
            // the same way.
            WebActivity.start((Activity) context, url);
        } else if (showItem.getName().endsWith(".md") || showItem.getName().endsWith(".MD") || showItem.getName().endsWith(".txt") || showItem.getName().endsWith(".TXT")) {
            String filepath = FileSelection.getInstance().getCurrentPath();
            MarkdownEditActivity.start3((Activity) context, showItem.getName(), filepath, showItem.getRootPath());
        } else {


            FileDisplayActivity.start(context, FileSelection.getInstance().getCurrentPath(), showItem.getName());
        }


    }
}
