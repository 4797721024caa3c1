/*
 * Hosts FileExplorerFragment under a "我的收藏" toolbar. Before anything loads it points the file view
 * model at the device picked in the device view model.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.FrameBaseBinding;
import com.gardetia.cloud.fragment.FileExplorerFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;

public class CollectionActivity extends XActivity<FrameBaseBinding> {

    private FileViewModel fileViewModel;
    private DeviceViewModel deviceViewModel;

    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(CollectionActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // With no selected device, neither the current path nor the file info is set, and the
        // fragment gets no starting load from here.
        if (deviceViewModel.getSelectedDevice() != null) {
            // The device id serves both as the current path and as the argument for loading file
            // info.
            fileViewModel.setCurrentPath(deviceViewModel.getSelectedDevice().getDeviceId());
            fileViewModel.getFileInfo(deviceViewModel.getSelectedDevice().getDeviceId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accept_device;
    }

    @Override
    public void initView() {
        // The fragment is added once, when the view is built; initData sets nothing more up.
        FragmentSwitcher.addFragment(new FileExplorerFragment(), this, is.xyz.mpv.R.id.content);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("我的收藏");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Only back handling is set, so the toolbar has no right-hand action.
        builder.build();
    }

    @Override
    protected void initView2() {
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

}
