/*
 * Reuses FileListActivity's view models, fragment and result handling, but builds its own toolbar
 * from the intent title with a "本机" right text. Both the right text and the right icon open a
 * plain FileListActivity on the primary device root of the current user's device hash, with an
 * empty filter.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;

import com.gardetia.cloud.constants.PathConstants;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.fragment.FileExplorerFragment2;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import is.xyz.mpv.R;

public class FileCacheManagerActivity extends FileListActivity {

  /**
   * Extras use the parent's keys, so the inherited initView reads the path and device id
   * unchanged; no "index" extra is written.
   */
  public static void start(Activity activity,
                               String title,
                               String deviceId,
                               String path,
                               String filter) {
    ActivityStarter builder = ActivityStarter.from(activity);
    builder.to(FileCacheManagerActivity.class);
    builder.putString2(KEY_PATH, path);
    builder.putString2(KEY_DEVICE_ID, deviceId);
    builder.putString2("title", title);
    builder.putString2("filter", filter);
    builder.start();
  }


  /**
   * Adds the same explorer fragment as the parent, into the content container.
   */
  @Override
  protected void showFileFragment(String deviceId, String path) {
    FragmentSwitcher.addFragment(FileExplorerFragment2.newInstance(deviceId, path),
            this, R.id.content);
  }

  /**
   * super.initListener() is not called, so the parent's toolbar with the plus icon and
   * filter-arrow title is never built here.
   */
  @Override
  protected void initListener() {
    // create toolbar
    ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
    builder.setTitle(getIntent().getStringExtra("title"));
    builder.setRightText("本机");
    builder.setListener(new ActionBarListener() {
      @Override
      public void onBackClick() {
        finish();
      }

      @Override
      public void onRightTextClick() {
          FileListActivity.start(FileCacheManagerActivity.this,
                  "全部文件",
                  UserSession.getInstance().getDeviceHash(),
                  PathConstants.primaryDeviceRoot,
                  "");
      }

      @Override
      public void onRightIconClick() {
          FileListActivity.start(FileCacheManagerActivity.this,
                  "全部文件",
                  UserSession.getInstance().getDeviceHash(),
                  PathConstants.primaryDeviceRoot,
                  "");
      }
    });
    builder.build();
  }

}
