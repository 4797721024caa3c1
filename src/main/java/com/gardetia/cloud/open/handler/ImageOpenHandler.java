package com.gardetia.cloud.open.handler;

import android.content.Context;

import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.open.FileItem2;

import java.util.ArrayList;
import java.util.List;

public class ImageOpenHandler extends BaseOpenHandler {

    private Context context;

    public ImageOpenHandler(Context context) {
        this.context = context;
    }

    /**
     * Builds the list from every path in FileSelection's current paths, not just this item. The
     * session token is set on the viewer library globally and on each image.
     */
    @Override
    public void handle(FileItem2 showItem) {
        cc.shinichi.library.SessionConfig.getInstance().setToken(UserSession.getInstance().getSessionToken());
        List<cc.shinichi.library.bean.ImageInfo> list = new ArrayList<>();
        for (String item : FileSelection.getInstance().getCurrentPaths()) {
            cc.shinichi.library.bean.ImageInfo p = new cc.shinichi.library.bean.ImageInfo();
            // The same path is used as both the original and the thumbnail address.
            p.setOriginUrl(item);
            p.setThumbnailUrl(item);
            p.setToken(UserSession.getInstance().getSessionToken());
            list.add(p);
        }


        cc.shinichi.library.ImagePreview viewer = cc.shinichi.library.ImagePreview.getInstance();
        viewer.setContext(context);
        // The start position is the current path's place in the list, e.g. paths [a, b, c] with
        // current b gives index 1; if the current path is absent, indexOf yields -1.
        viewer.setIndex(FileSelection.getInstance().getCurrentPaths().indexOf(FileSelection.getInstance().getCurrentPath()));
        viewer.setImageInfoList(list);
        viewer.setShowDownButton(true);
        viewer.start();
    }
}
