/*
 * A FileListActivity variant that passes an extra filter id to DeviceFileFragment and shows a
 * toolbar with only a back action. start puts the path, device id, title and filter into the
 * intent extras. showFileFragment reads the filter back when it adds the fragment, and
 * initListener shows the title extra, or the inherited getPath() when the title is blank.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;

import com.gardetia.cloud.fragment.DeviceFileFragment;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import is.xyz.mpv.R;

public class TimeLineFileListActivity extends FileListActivity {

    public static void start(Activity from,final String title, String ID, String path,String filterId) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.to(TimeLineFileListActivity.class);
        starter.putString2("path", path);
        starter.putString2("key_deviceId", ID);
        starter.putString2("title", title);
        // The "filter" key must match the one read in showFileFragment. An empty id is passed
        // through unchanged.
        starter.putString2("filter", filterId);
        starter.start();
    }

    @Override
    protected void showFileFragment(String deviceId, String path) {
        // The fragment is added into the content container and receives the filter straight from
        // the intent, not as a parameter.
        FragmentSwitcher.addFragment(
                DeviceFileFragment.newInstance(deviceId, path,getIntent().getStringExtra("filter")),
                this,
                R.id.content);
    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        // A blank title extra falls back to the path, so a call like start(a, "", id, "/x/abs/",
        // f) shows "/x/abs/".
        builder.setTitle(EmptyUtils.isBlank(getIntent().getStringExtra("title"))?getPath():getIntent().getStringExtra("title"));
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();
    }
}
