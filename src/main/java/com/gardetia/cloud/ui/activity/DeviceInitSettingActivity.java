/*
 * Collects what is needed to bind a nearby device and sends the bind request: an existing device
 * or a new one, a device name and a target path. It loads the device list for the neighbor
 * device's location and preselects the last entry. The path comes back as a StringEvent on the
 * event bus. Confirm calls DeviceViewModel.bindDevice, and an ok TAG_BIND_DEVICE result leads to
 * loadPreStatus, whose reply decides between reporting success and opening BindResultActivity or
 * reporting failure. The callbacks share their state through selectedDevice, path and
 * neighborDevice.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.DeviceSettingBindingBase;
import com.gardetia.cloud.event.StringEvent;
import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.gardetia.cloud.utils.RxTimer;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar.ActionBarBuilder;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar.CommonToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.ActivityStack;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加设备初始化
 */
public class DeviceInitSettingActivity extends XActivity<DeviceSettingBindingBase> {

    private DeviceViewModel viewModel;

    /**
     * Read from the launch extra in initView. onBundleReady and confirm use it without a null
     * check, so the activity must be launched with it.
     */
    private NeighborDeviceBean neighborDevice;

    /**
     * Null means a new device. The bind is then sent with an empty id, pin and serials, and the
     * status is queried with the neighbor's own device id.
     */
    private DeviceBean selectedDevice;

    /**
     * Target path with the first two characters of the picked path removed. While it is blank,
     * confirm refuses to bind.
     */
    private String path = "";

    public static void start(Activity activity, NeighborDeviceBean neighborsDevice) {
        ActivityStarter.from(activity)
                .putSerializable2("neighborsDevice", neighborsDevice)
                .to(DeviceInitSettingActivity.class)
                .start();
    }

    /**
     * REORDER_TO_FRONT brings an existing instance forward, and the ChoosePathActivity screen is
     * then closed. A blank path posts no event, which leaves the current path unchanged.
     */
    public static void startWithPath(Activity activity, String path) {
        ActivityStarter.from(activity)
                .putString2("path", path)
                .to(DeviceInitSettingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .start();
        ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
        // Hands the path to the waiting instance through onMessageEvent.
        if (!EmptyUtils.isBlank(path)) {
            EventBusWrapper.getInstance().post(new StringEvent(path));
        }
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // This needs neighborDevice from initView and viewModel from initView2 to be set already.
        viewModel.loadDeviceWrapper(neighborDevice.getLocation(), neighborDevice.getDeviceId());
        viewModel.getSecondaryDeviceLive().observe(this, new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                // With no devices the chooser arrow is hidden, the row is disabled and the serial
                // label reads 新设备, while selectedDevice is left as it was.
                if (deviceWrapper == null || deviceWrapper.getDevices() == null || deviceWrapper.getDevices().size() == 0) {
                    getBinding().ivDeviceEnter.setVisibility(View.GONE);
                    getBinding().rlChooseDevice.setEnabled(false);
                    getBinding().tvDeviceSerial.setText("新设备");
                } else {
                    // Otherwise the last device is preselected (of three devices, the third), and
                    // its serial and name replace whatever the form held.
                    selectedDevice = deviceWrapper.getDevices().get(deviceWrapper.getDevices().size() - 1);
                    getBinding().tvDeviceSerial.setText(deviceWrapper.getDevices().get(deviceWrapper.getDevices().size() - 1).getSerialCode());
                    getBinding().etDeviceName.setText(deviceWrapper.getDevices().get(deviceWrapper.getDevices().size() - 1).getName());
                }
            }
        });
        viewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // The tag is cast to String. Only TAG_BIND_DEVICE is handled, and other results
                // are ignored.
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "TAG_BIND_DEVICE": {
                        if (netFinishBean.isOk()) {
                            // The pre-status query runs from the RxTimer callback started with
                            // 2000, not at once, and it picks the device id the same way the bind
                            // did. The progress view stays shown until its answer arrives.
                            RxTimer.start(2000, new RxTimer.TimerCallback() {
                                @Override
                                public void onTick(long number) {
                                    viewModel.loadPreStatus(neighborDevice.getLocation(), selectedDevice != null ? selectedDevice.getDeviceId() : neighborDevice.getDeviceId());
                                }
                            });
                        } else {
                            // A failed bind hides the progress view and shows the bind-failed
                            // message.
                            getPagePresenter().getViewState().dismiss();
                            getPagePresenter().handleMessage("绑定失败");
                        }
                        break;
                    }
                }
            }
        });
        viewModel.getPreStatusLive().observe(this, new Observer<PreStatusBean>() {
            @Override
            public void onChanged(PreStatusBean preStatusBean) {
                // A null pre-status changes nothing, so the progress view stays shown.
                if (preStatusBean != null) {
                    getPagePresenter().getViewState().dismiss();
                    if (preStatusBean.isBind()) {
                        getPagePresenter().handleMessage("绑定成功");
                        // The result page shows the chosen device's serial code, or the neighbor's
                        // serial for a new device.
                        String serialCode = selectedDevice != null ? selectedDevice.getSerialCode() : neighborDevice.getDeviceSerial();
                        BindResultActivity.start(DeviceInitSettingActivity.this, getBinding().etDeviceName.getText().toString(), serialCode);
                        if (selectedDevice != null) {
                            // Removes the sticky TextEvent keyed by the bound device id, or by an
                            // empty id when a new device was bound.
                            EventBusWrapper.getInstance().removeSticky(new TextEvent(selectedDevice.getDeviceId(), true));
                        } else {
                            EventBusWrapper.getInstance().removeSticky(new TextEvent("", true));
                        }
                    } else {
                        // An unbound status reports failure; the progress view was already
                        // dismissed above.
                        getPagePresenter().handleMessage("绑定失败");
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_init_setting;
    }

    @Override
    public void initView() {
        neighborDevice = (NeighborDeviceBean) getIntent().getSerializableExtra("neighborsDevice");
    }

    @Override
    public void initData() {
        getBinding().tvChoosePath.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (neighborDevice != null) {
                    // The path picker opens only when a neighbor device was passed in, and it is
                    // rooted at "0" and "/0" for the neighbor's location.
                    ChoosePathActivity.start(DeviceInitSettingActivity.this, "选择路径", neighborDevice.getLocation(), "0", "/0", 1);
                }
            }
        });

        getBinding().rlChooseDevice.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                DeviceListPopup popup = new DeviceListPopup(DeviceInitSettingActivity.this, new DeviceListPopup.OnDeviceSelectListener() {
                    @Override
                    public void onDeviceSelected(DeviceBean device) {
                        // An entry with no id, like the 新设备 row added below, switches to
                        // new-device mode: the selection is cleared, the label shows the entry's
                        // name and the name field is emptied.
                        if (device == null || EmptyUtils.isBlank(device.getDeviceId())) {
                            selectedDevice = null;
                            getBinding().tvDeviceSerial.setText(device.getName());
                            getBinding().etDeviceName.setText("");
                        } else {
                            selectedDevice = device;
                            getBinding().tvDeviceSerial.setText(selectedDevice.getSerialCode());
                            getBinding().etDeviceName.setText(selectedDevice.getName());
                        }
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(DeviceInitSettingActivity.this);
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        // The popup list is the loaded devices, if any have come yet, followed by one
                        // "新设备" entry with no id. It is rebuilt each time this runs.
                        List<DeviceBean> list = com.google.common.collect.Lists.newArrayList();
                        // The wrapper is null until the first device load arrives, and then only
                        // the 新设备 entry is listed.
                        if (viewModel.getSecondaryDeviceWrapperValue() != null) {
                            list.addAll(viewModel.getSecondaryDeviceWrapperValue().getDevices());
                        }
                        DeviceBean newDevice = new DeviceBean();
                        newDevice.setName("新设备");
                        list.add(newDevice);
                        popup.setData(list);
                    }
                });
                builder.atView(v);
                builder.asCustom(popup);
                popup.show();
            }
        });

        getBinding().btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Validation runs in order: the name first, then the path. The first failure shows
                // a toast and stops.
                if (EmptyUtils.isBlank(getBinding().etDeviceName.getText().toString())) {
                    ToastUtils.showShort("请输入设备名称");
                    return;
                }
                if (EmptyUtils.isBlank(path)) {
                    ToastUtils.showShort("请选择目标路径");
                    return;
                }
                // An existing device sends its id, pin and both serial codes.
                if (selectedDevice != null) {
                    getPagePresenter().getViewState().show();
                    viewModel.bindDevice(neighborDevice.getLocation(), selectedDevice.getDeviceId(),
                            getBinding().etDeviceName.getText().toString(), path,
                            selectedDevice.getPinCode(), selectedDevice.getOriginalSerialCode(), selectedDevice.getSerialCode());
                } else {
                    getPagePresenter().getViewState().show();
                    // A new device sends empty strings for the id, pin and both serials, with the
                    // same name and path.
                    viewModel.bindDevice(neighborDevice.getLocation(), "",
                            getBinding().etDeviceName.getText().toString(), path,
                            "", "", "");
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StringEvent event) {
        if (event != null) {
            if (!EmptyUtils.isBlank(event.getMessage())) {
                // The first two characters are dropped, e.g. "/0/Movies" becomes "/Movies", which
                // is both stored and displayed.
                path = event.getMessage().substring(2);
                getBinding().tvCurrentPath.setText(path);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        ActionBarBuilder builder = new CommonToolbarBuilder(this);
        builder.setTitle("设备初始设置");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // The right-hand toolbar text finishes the screen, just like back.
                finish();
            }
        });
        builder.build();
    }

    @Override
    protected void initView2() {
        // onBundleReady and the click handlers dereference this view model, so it must be created
        // before they run.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
