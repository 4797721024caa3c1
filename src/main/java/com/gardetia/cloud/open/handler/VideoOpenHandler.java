/*
 * Plays video in the MPV activity the same way the music handler does, and also passes a title and
 * a subtitle list. Every value comes from FileSelection and UserSession; the item passed in is not
 * read.
 */
package com.gardetia.cloud.open.handler;

import android.app.Activity;
import android.content.Context;

import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.open.FileItem2;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import is.xyz.mpv.MPVActivity;
import is.xyz.mpv.MPVLib;

public class VideoOpenHandler extends BaseOpenHandler {

    private Context context;

    public VideoOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(FileItem2 showItem) {
        // The token is written to MPV's shared options before the activity starts, so it is in
        // place when playback begins.
        MPVLib.options.MPV_SESSION_ID = UserSession.getInstance().getSessionToken();
        LogUtils2.log(FileSelection.getInstance().getCurrentPath());
        ActivityStarter starter = ActivityStarter.from((Activity) context);
        starter.to(MPVActivity.class);
        starter.putString2("filepath", FileSelection.getInstance().getCurrentPath());
        String title = FileUtils.getNameWithoutExtension(FileSelection.getInstance().getCurrentPath());
        starter.putString2("title", title);
        // subList carries FileSelection's selected paths, which is a different list from the
        // current paths the image viewer uses.
        starter.putStringArrayList2("subList", FileSelection.getInstance().getSelectedPaths());
        starter.start();
    }
}
