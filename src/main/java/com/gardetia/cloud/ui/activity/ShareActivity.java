/*
 * Shows a FileExplorerFragment under a toolbar titled as a favourites list. Once the bundle is
 * ready, it asks FileViewModel for file info on the device that DeviceViewModel reports as
 * current. Both view models are obtained in initView2 and must exist before onBundleReady runs.
 */
package com.gardetia.cloud.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.FrameBaseBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.fragment.FileExplorerFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;

public class ShareActivity extends XActivity<FrameBaseBinding> {

    private FileViewModel acceptViewModel;
    private DeviceViewModel loginViewModel;

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // The device id is read at this moment, so the request targets whichever device
        // DeviceViewModel holds when the screen opens.
        acceptViewModel.getFileInfo(loginViewModel.getCurrentDeviceId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accept_device;
    }

    @Override
    public void initView() {
        // The container id comes from is.xyz.mpv.R while the layout comes from
        // com.gardetia.android.R, so activity_accept_device must contain that id.
        FragmentSwitcher.addFragment(new FileExplorerFragment(), ShareActivity.this, is.xyz.mpv.R.id.content);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // Unlike ScanLoginActivity and SearchRuleActivity, this screen calls the base initListener
        // before building its toolbar.
        super.initListener();
        CommonToolbar.CommonToolbarBuilder builder = new CommonToolbar.CommonToolbarBuilder(ShareActivity.this);
        builder.setTitle("我的收藏");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The built toolbar is not kept; back closes the screen.
        builder.build();
    }

    @Override
    protected void initView2() {
        acceptViewModel = ViewModelProviders.of(ShareActivity.this).get(FileViewModel.class);
        loginViewModel = ViewModelProviders.of(ShareActivity.this).get(DeviceViewModel.class);
    }
}
