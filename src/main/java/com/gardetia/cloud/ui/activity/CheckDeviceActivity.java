/*
 * Shows one device before binding it, reached either with a neighbor device bean or with a device
 * number string. For a neighbor device, a pre-status load decides what the action button does:
 * report that it is already bound, ask for a disk, open the init settings, or send a qrbind
 * request. Without a bean, the device number goes straight to handleQrCode. A shared net-finish
 * observer reacts only to the TAG_QR_SCAN tag; on success it opens BindResultActivity, posts a
 * TextEvent and closes this screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActionTextBaseBinding;
import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class CheckDeviceActivity extends XActivity<ActionTextBaseBinding> {

    private DeviceViewModel viewModel;
    /**
     * Non-null only when started with the bean overload; initView, onBundleReady and the click
     * handler all branch on it.
     */
    private NeighborDeviceBean neighborDevice;
    /**
     * The value passed to BindResultActivity on success. The device-number path may first rewrite
     * it into the full qrbind path.
     */
    private String serialCode;
    /**
     * Stays null until a non-null pre-status arrives. While it is null, the action button shows
     * the location popup instead of binding.
     */
    private PreStatusBean preStatus;

    public static void start(Activity activity, NeighborDeviceBean neighborDevice) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putSerializable2("neighborsDevice", neighborDevice);
        starter.to(CheckDeviceActivity.class);
        starter.start();
    }

    public static void start(Activity activity, String deviceNo) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putString2("device_no", deviceNo);
        starter.to(CheckDeviceActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // The pre-status load and its observer run only in the neighbor-device case; the
        // device-number case never sets preStatus.
        if (neighborDevice != null) {
            getPagePresenter().getViewState().show();
            viewModel.loadPreStatus(neighborDevice.getLocation(), neighborDevice.getDeviceId());
            viewModel.getPreStatusLive().observe(this, new Observer<PreStatusBean>() {
                @Override
                public void onChanged(PreStatusBean preStatusBean) {
                    getPagePresenter().getViewState().dismiss();
                    if (preStatusBean != null) {
                        preStatus = preStatusBean;
                    }
                }
            });
        }
        viewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean bean) {
                getPagePresenter().getViewState().dismiss();
                // The tag is cast to String and matched as text; any tag other than TAG_QR_SCAN is
                // ignored, though the loading state is dismissed for every result.
                switch ((String) bean.getTag()) {
                    case "TAG_QR_SCAN":
                        ((XActivity) activity).getPagePresenter().handleMessage(bean.isOk() ? "绑定成功，回到首页选择绑定的设备畅玩吧" : "失败");
                        if (bean.isOk()){
                            // Only a successful bind opens the result screen, posts the event and
                            // finishes; on failure the screen stays open with a message.
                            BindResultActivity.start(CheckDeviceActivity.this,"",serialCode);
                            EventBusWrapper.getInstance().post(new TextEvent("", true));
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_device;
    }

    @Override
    public void initView() {
        // The extra key "neighborsDevice" must match the one written in start; its presence
        // decides the button label and whether the title shows the bean's serial or the raw device
        // number.
        neighborDevice = (NeighborDeviceBean) getIntent().getSerializableExtra("neighborsDevice");
        if (neighborDevice != null) {
            getBinding().actionButton.setText("下一步");
            getBinding().titleText.setText(neighborDevice.getDeviceSerial());
        } else {
            getBinding().actionButton.setText("绑定");
            getBinding().titleText.setText(getIntent().getStringExtra("device_no"));
        }
    }

    @Override
    public void initData() {
        getBinding().actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Checks go in order: no status yet, already bound, no disk found, needs initial
                // setup, and otherwise bind by QR with the status serial code.
                if (neighborDevice != null) {
                    if (preStatus != null) {
                        if (preStatus.isBind()) {
                            getPagePresenter().handleMessage("对不起，该设备已经被绑定过");
                        } else {
                            if (preStatus.isDiskFound()) {
                                if (preStatus.isNeedInitial()) {
                                    DeviceInitSettingActivity.start(CheckDeviceActivity.this, neighborDevice);
                                } else {
                                    getPagePresenter().getViewState().show();
                                    serialCode = preStatus.getSerialCode();
                                    // serialCode is saved before the request so the success
                                    // handler can pass it on.
                                    String path = "/device/qrbind?qrCode=" + serialCode;
                                    viewModel.scanQrCode(path);
                                }
                            } else {
                                ToastUtils.showShort((CharSequence) "没找到硬盘，请接入硬盘");
                            }
                        }
                    } else {
                        // Shown when no pre-status is available yet. The tip is set to the device
                        // location in onCreated, once the popup's views exist, and tapping outside
                        // does not dismiss it.
                        CommonOnePopup onePopup = new CommonOnePopup(CheckDeviceActivity.this);
                        XPopup.Builder builder = new XPopup.Builder(BaseApp.getAppContext());
                        builder.atView(v);
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated() {
                                onePopup.setTips(neighborDevice.getLocation());
                            }
                        });
                        builder.dismissOnTouchOutside(false);
                        builder.asCustom(onePopup);
                        onePopup.show();
                    }
                } else {
                    getPagePresenter().getViewState().show();
                    serialCode = getIntent().getStringExtra("device_no");
                    // A number containing "serial" is wrapped into the qrbind path, e.g. "serial1"
                    // becomes "/device/qrbind?qrCode=serial1". Any other number goes to
                    // handleQrCode unchanged.
                    if (serialCode.contains("serial")) {
                        String path = "/device/qrbind?qrCode=" + serialCode;
                        serialCode = path;
                    }
                    viewModel.handleQrCode(serialCode);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The back button and the right-hand text both just finish the screen.
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("绑定设备");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                finish();
            }
        });
        builder.build();
    }

    @Override
    protected void initView2() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
