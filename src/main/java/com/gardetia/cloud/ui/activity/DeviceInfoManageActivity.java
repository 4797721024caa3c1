/*
 * Shows the stored connection settings of the current product device and lets the user open an
 * editor for them. onBundleReady asks DeviceViewModel to load the virtual config for DeviceStore's
 * product device. Its observer parses the JSON config string into label/value KeyBean rows for the
 * list adapter, adding a row only for each non-empty field. The last config delivered is kept in
 * virtualConfig, so the update button can open the editor that matches its protocol. onBundleReady
 * and its observer use viewModel and adapter, so initView2 and initView must have set them first.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.UpdateBindingBase;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.adapter.DeviceInfoManageAdapter;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar.ActionBarBuilder;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar.CommonToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情
 */
public class DeviceInfoManageActivity extends XActivity<UpdateBindingBase> {
    private DeviceViewModel viewModel;

    private DeviceInfoManageAdapter adapter;

    public static void start(Activity activity) {
        ActivityStarter
                .from(activity)
                .to(DeviceInfoManageActivity.class)
                .start();
    }

    /**
     * Latest config from the live data. It is null until the first load arrives, and while it is
     * null the update button does nothing.
     */
    private VirtualConfigBean virtualConfig;

    @Override
    public void onBundleReady(Bundle bundle) {
        DeviceBean deviceBean = DeviceStore.getInstance().getProductDevice();
        // With no product device nothing is loaded or observed, so the list stays empty and
        // virtualConfig stays null.
        if (deviceBean != null) {
            viewModel.loadVirtualConfig(deviceBean.getDeviceId());
            viewModel.getVirtualConfigLive().observe(this, new Observer<VirtualConfigBean>() {
                @Override
                public void onChanged(VirtualConfigBean virtualConfigBean) {
                    virtualConfig = virtualConfigBean;
                    // An empty config string still sets virtualConfig, so the update button works,
                    // but the rows already shown stay as they were.
                    if (TextUtils.isEmpty(virtualConfigBean.getConfig())) {
                        return;
                    }
                    List<KeyBean> list = new ArrayList<>();
                    // If the JSON parses to null, the empty list is still passed to the adapter,
                    // which clears any rows shown before.
                    ConfigBean configBean = new Gson().fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                    if (configBean != null) {
                        // Only S3 configs skip the related-device row. Every other protocol shows
                        // it first, even when its value is empty.
                        if (!"S3".equals(virtualConfigBean.getProtocol())) {
                            list.add(new KeyBean("关联设备", virtualConfigBean.getRelativeDeviceId()));
                        }
                        // The device name row is always added once the config parses, empty or
                        // not.
                        list.add(new KeyBean("设备名称", virtualConfigBean.getDeviceName()));
                        if (!TextUtils.isEmpty(configBean.getProvider())) {
                            String provider = configBean.getProvider();
                            list.add(new KeyBean("provider", provider));
                        }
                        if (!TextUtils.isEmpty(configBean.getEndpoint())) {
                            list.add(new KeyBean("endpoint", configBean.getEndpoint()));
                        }
                        if (!TextUtils.isEmpty(configBean.getAccessKey())) {
                            list.add(new KeyBean("accessKey", configBean.getAccessKey()));
                        }
                        if (!TextUtils.isEmpty(configBean.getIp())) {
                            list.add(new KeyBean("设备IP", configBean.getIp() + ":" + configBean.getPort()));
                        }
                        if (!TextUtils.isEmpty(configBean.getDomain())) {
                            list.add(new KeyBean("工作组", configBean.getDomain()));
                        }
                        if (!TextUtils.isEmpty(configBean.getUrl())) {
                            list.add(new KeyBean("服务器URL", configBean.getUrl()));
                        }
                        if (!TextUtils.isEmpty(configBean.getUsername())) {
                            list.add(new KeyBean("用户名", configBean.getUsername()));
                        }
                        if (!TextUtils.isEmpty(configBean.getPassword())) {
                            // For S3 the password field carries the secret access key, so only the
                            // row label changes, not the value.
                            list.add(new KeyBean("S3".equals(virtualConfigBean.getProtocol()) ? "secret_access_key" : "密码",
                                    configBean.getPassword()));
                        }
                        if (!TextUtils.isEmpty(configBean.getHome())) {
                            list.add(new KeyBean("目标路径", configBean.getHome()));
                        }
                    }
                    adapter.setNewData(list);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_manage;
    }

    @Override
    public void initView() {
        getBinding().itemList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and rows arrive through setNewData in the config
        // observer.
        adapter = new DeviceInfoManageAdapter(null);
        getBinding().itemList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getBinding().updateButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (virtualConfig == null) {
                    return;
                }
                // The protocol is matched by substring in this order, so a value containing both
                // SMB and S3 opens the Samba screen, and one matching none does nothing. Only the
                // Samba screen receives the config object; the other three get only the mode
                // number 2.
                if (virtualConfig.getProtocol().contains("SMB")) {
                    SambaBindActivity.launchVirtualConfig(DeviceInfoManageActivity.this, 1, virtualConfig);
                } else if (virtualConfig.getProtocol().contains("WEBDAV")) {
                    AddWebDacActivity.startWithType(DeviceInfoManageActivity.this, 2);
                } else if (virtualConfig.getProtocol().contains("SFTP")) {
                    AddSftpActivity.startWithType(DeviceInfoManageActivity.this, 2);
                } else if (virtualConfig.getProtocol().contains("S3")) {
                    AddS3Activity.start(DeviceInfoManageActivity.this, 2);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // The toolbar titled device info closes the screen on back.
        ActionBarBuilder builder = new CommonToolbarBuilder(this);
        builder.setTitle("设备信息");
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
        // onBundleReady dereferences this view model, so it must be created here before that runs.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
