/*
 * Shows a form for a WebDav connection, with display name, URL, username and password plus a
 * linked device, and saves it through DeviceViewModel.updateVirtualProvider. The integer launch
 * extra "type" picks the mode. With 2 it loads the current product device's configuration and
 * relabels the button. With 3 it hands a VirtualBean from the intent to addVirtual. Other values
 * preselect the store's current device. The getVirtualConfigLive handler prefills the fields,
 * stores remoteId and reselects the linked device, and saveDoneLive closes the progress state.
 * Unlike the SFTP form, a device choice is required and the fields are not checked for emptiness.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.BaseDeviceBindBinding;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar.ActionBarBuilder;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar.CommonToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import com.google.gson.Gson;

import java.util.List;

public class AddWebDacActivity extends XActivity<BaseDeviceBindBinding> {
    /**
     * Puts only the mode extra, so with type 3 there is no VirtualBean for onBundleReady to pass
     * on.
     */
    public static void startWithType(Activity activity, int type) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(AddWebDacActivity.class);
        starter.putInt2("type", type);
        starter.start();
    }

    /**
     * Adds a serializable VirtualBean under "virtual", read by onBundleReady only when type is 3.
     */
    public static void startWithVirtual(Activity activity, int type, VirtualBean virtualBean) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(AddWebDacActivity.class);
        starter.putInt2("type", type);
        starter.putSerializable2("virtual", virtualBean);
        starter.start();
    }

    private DeviceViewModel viewModel;
    /**
     * Assigned only in initView from the store; the config observer and the device picker both
     * iterate it.
     */
    private DeviceWrapper deviceWrapper;

    /**
     * Backing list for the picker, cleared and refilled whenever a popup is created.
     */
    private List<DeviceBean> devices = com.google.common.collect.Lists.newArrayList();

    /**
     * The save handler only checks this for null, so the picker's placeholder row, which is a
     * non-null bean, still passes that check.
     */
    private DeviceBean selectedDevice;
  /**
   * Stays -1 unless a loaded configuration provides a remote id, and is sent as-is on save.
   */
  private int remoteId = -1;

    /**
     * A null device or one with an empty id shows "不关联设备" (no linked device) in place of a name.
     */
    private void setSelectedDevice(DeviceBean device) {
        this.selectedDevice = device;
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
             getBinding().deviceNameText.setText("不关联设备");
        } else {
             getBinding().deviceNameText.setText(device.getName());
        }
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // Mode 2 sets the button to "修改" (modify) and asks for the product device's stored
        // configuration; the observer attached below still receives the latest value through
        // LiveData.
        if (getIntent().getExtras().getInt("type") == 2) {
             getBinding().bindButton.setText("修改");
            DeviceBean productDevice = DeviceStore.getInstance().getProductDevice();
            // Returning here also skips attaching the config and save observers further down.
            if (productDevice == null) {
                return;
            }
            viewModel.loadVirtualConfig(productDevice.getDeviceId());
        }
        else if (getIntent().getExtras().getInt("type") == 3) {
            // A missing extra is ignored.
            if (getIntent().getSerializableExtra("virtual") != null) {
                VirtualBean virtualBean = (VirtualBean) getIntent().getSerializableExtra("virtual");

                viewModel.addVirtual(virtualBean);
            }
        } else {
            // New entries start with the store's current device as the link, which may itself be
            // null.
            setSelectedDevice(DeviceStore.getInstance().getDevice());
        }
        viewModel.getVirtualConfigLive().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                // An empty config string leaves the fields blank and remoteId at -1.
                if (TextUtils.isEmpty(virtualConfigBean.getConfig())) {
                    return;
                }
        remoteId = virtualConfigBean.getRemoteId();
                Gson gson = new Gson();
                // The JSON config supplies url, username and password, while the display name
                // comes from the wrapper bean.
                ConfigBean configBean = gson.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    getBinding().deviceNameEdit.setText(virtualConfigBean.getDeviceName());
                    getBinding().urlEdit.setText(configBean.getUrl());
                    getBinding().usernameEdit.setText(configBean.getUsername());
                    getBinding().passwordEdit.setText(configBean.getPassword());
                }

                // Picks the device whose id equals the config's related id; with no match the
                // previous selection stays, and with several matches the last one wins.
                for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                    if (deviceWrapper.getDevices().get(i).getDeviceId().equals(virtualConfigBean.getRelativeDeviceId())) {
                        setSelectedDevice(deviceWrapper.getDevices().get(i));
                    }
                }
            }
        });

        viewModel.saveDoneLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unboxed, so the posted value must not be null; only true closes the progress
                // state.
                if (aBoolean) {
                    getPagePresenter().getViewState().dismiss();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_webdac;
    }

    @Override
    public void initView() {
      deviceWrapper = DeviceStore.getInstance().getDevices();
    }

    @Override
    public void initData() {
             getBinding().bindButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // In modes 2 and 3 the selection starts as null until a loaded config matches a
                // device or the user picks one, so saving is blocked until then.
                if (selectedDevice == null) {
                    ToastUtils.showShort((CharSequence) "请选择关联设备");
                    return;
                }
                // Only mode 2 sends the product device's id; other modes send an empty string.
                String deviceId = getIntent().getExtras().getInt("type") ==
                    2 ? DeviceStore.getInstance().getProductDevice().getDeviceId() : "";
                getIntent().getExtras().getInt("type");
                // Each text field is trimmed and sent even when empty; remoteId is -1 unless a
                // loaded configuration set it.
                viewModel.updateVirtualProvider(AddWebDacActivity.this, deviceId, selectedDevice.getDeviceId(),
                         getBinding().deviceNameEdit.getText().toString().trim(),
                         getBinding().urlEdit.getText().toString().trim(),
                         getBinding().usernameEdit.getText().toString().trim(),
                         getBinding().passwordEdit.getText().toString().trim(), remoteId);
            }
        });

         // A new popup is built per click, and choosing a row calls setSelectedDevice.
         getBinding().chooseDeviceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                final DeviceListPopup popup = new DeviceListPopup(AddWebDacActivity.this,
                        bean -> setSelectedDevice(bean));
                XPopup.Builder builder = new XPopup.Builder(AddWebDacActivity.this);
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        // The first row is a placeholder named "不关联设备" without an id, followed by
                        // online devices only.
                        devices.clear();
                        DeviceBean deviceBean = new DeviceBean();
                        deviceBean.setName("不关联设备");
                        devices.add(deviceBean);
                        for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                            if (deviceWrapper.getDevices().get(i).isOnline()) {
                                devices.add(deviceWrapper.getDevices().get(i));
                            }
                        }
                        popup.setData(devices);
                    }
                });
                builder.asCustom(popup);
                popup.show();
            }
        });
    }

    @Override
    protected void initListener() {
        // Toolbar titled WebDav; back finishes without saving.
        ActionBarBuilder builder = new CommonToolbarBuilder(this);
        builder.setTitle("WebDav");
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
        // Scoped to this activity; onBundleReady registers its observers on this instance, so it
        // must be set before that runs.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
