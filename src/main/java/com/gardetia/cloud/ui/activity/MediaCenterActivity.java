/*
 * A bare platform Activity with no layout or lifecycle overrides; its static start launches it
 * through ActivityStarter.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;

import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class MediaCenterActivity extends Activity {

    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(MediaCenterActivity.class);
        starter.start();
    }
}
