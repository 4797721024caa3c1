/*
 * Shows the shared members of one device. It hosts a SharedDeviceFragment for the device id passed
 * in the launch intent and adds a toolbar whose back button closes the screen. Tapping the content
 * container opens AddShareActivity with the passed key id. Both ids travel as intent extras
 * written by start and read back from getIntent() later, so the extra names in start must match
 * the ones read in initView and initData.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.AbstractContentBinding;
import com.gardetia.cloud.fragment.SharedDeviceFragment;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar.ActionBarBuilder;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar.CommonToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

/**
 * 设备详情
 */
public class DeviceInfoActivity extends XActivity<AbstractContentBinding> {

    /**
     * Writes the extras under "key_id" and "KEY_DEVICE_ID", the exact keys that initData and
     * initView read back.
     */
    public static void start(Activity activity, String deviceId, String keyId) {
        ActivityStarter.from(activity)
                .putString2("key_id", keyId)
                .putString2("KEY_DEVICE_ID", deviceId)
                .to(DeviceInfoActivity.class).start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public void initView() {
        // The device id is taken from the intent here, since onBundleReady is left empty.
        String deviceId = getIntent().getStringExtra("KEY_DEVICE_ID");
        FragmentSwitcher.addFragment(SharedDeviceFragment.newInstance(deviceId), this, is.xyz.mpv.R.id.content);
    }

    @Override
    public void initData() {

        getBinding().contentContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The key id is read from the intent at click time rather than stored in a field.
                AddShareActivity.startWithKey(DeviceInfoActivity.this, getIntent().getStringExtra("key_id"));
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar is built after super.initListener(); its back button only finishes this
        // activity.
        ActionBarBuilder builder = new CommonToolbarBuilder(this);
        builder.setTitle("共享成员");
        builder.setListener(new ActionBarListener() {

            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();
    }

    @Override
    protected void initView2() {
        DeviceViewModel deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);

    }
}
