/*
 * Plays audio in the MPV activity. It stores the session token in MPV's shared options, then
 * starts the activity with FileSelection's current path. The item passed in is not read.
 */
package com.gardetia.cloud.open.handler;

import android.app.Activity;
import android.content.Context;

import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.open.FileItem2;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import is.xyz.mpv.MPVActivity;
import is.xyz.mpv.MPVLib;

public class MusicOpenHandler extends BaseOpenHandler {

    private Context context;

    public MusicOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(FileItem2 showItem) {
        MPVLib.options.MPV_SESSION_ID = UserSession.getInstance().getSessionToken();
        LogUtils2.log(FileSelection.getInstance().getCurrentPath());
        // The cast requires the context to be an Activity.
        ActivityStarter starter = ActivityStarter.from((Activity) context);
        starter.to(MPVActivity.class);
        starter.putString2("filepath", FileSelection.getInstance().getCurrentPath());
        starter.start();
    }
}
