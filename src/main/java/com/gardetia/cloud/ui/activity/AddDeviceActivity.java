/*
 * Shows the entry screen for adding a device, with four tappable areas. One asks for camera
 * permission and opens the QR scanner. One opens the message screen. One prompts for a device
 * number typed by hand. One opens the bind screen with an empty NeighborDeviceWrapper. A typed
 * number is sent as a QR bind request through DeviceViewModel. When the "TAG_QR_SCAN" network
 * result arrives, the screen hides the loading view, shows the outcome and closes itself.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.SectionsBaseBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.utils.SystemUtils;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.contract.Consumer;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;

public class AddDeviceActivity extends XActivity<SectionsBaseBinding> {

    private DeviceViewModel viewModel;

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity context) {
        ActivityStarter starter = ActivityStarter.from(context);
        starter.to(AddDeviceActivity.class);
        starter.start();
    }

    /**
     * Reuses the page presenter's dialog as a text prompt with cancel and confirm buttons; confirm
     * passes the typed text on as a bind request.
     */
    private void isWindowTranslucent() {
        AlertDialog alertDialog = getPagePresenter().getProgressDialog();
        alertDialog.setButtonTexts("取消", "确定");
        // Lets the dialog be dismissed without pressing either button.
        alertDialog.setCancelable2(true);
        alertDialog.setTitle("添加设备");
        alertDialog.setMessage("输入设备号");
        alertDialog.setListener(new AlertDialog.OnAlertClickListener() {

            @Override
            public void onNegativeClick() {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String s) {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();

                // The typed text is appended unencoded; for example, entering AB12 gives
                // "/device/qrbind?qrCode=AB12".
                String url = "/device/qrbind?qrCode=" + s;
                viewModel.scanQrCode(url);
            }
        });
        alertDialog.show();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // A single observer handles every network-finish event of the view model; only the
        // "TAG_QR_SCAN" tag is acted on below.
        viewModel.getNetFinishLiveData().observe(activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                ((XActivity) activity).getPagePresenter().getViewState().dismiss();
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    // Shows a success or failure message depending on isOk.
                    case "TAG_QR_SCAN":
                        ((XActivity) activity).getPagePresenter().handleMessage(netFinishBean.isOk() ? "绑定成功，回到首页选择绑定的设备畅玩吧" : "失败");
                        netFinishBean.isOk();
                        // Closes the screen whether binding worked or not.
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Each area uses a debounced listener, so a fast double tap does not open two screens.
        getBinding().bottomLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The scanner opens only from the callback, that is, after the permission request
                // has run its course.
                SystemUtils.requestCameraPermission(AddDeviceActivity.this, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        ScanQRCodeActivity.start(AddDeviceActivity.this);
                    }
                });
            }
        });
        // Opens the message screen, where device invites are accepted or rejected.
        getBinding().bodyLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                AcceptDeviceActivity.start(AddDeviceActivity.this);
            }
        });
        // Opens the manual device-number prompt described above.
        getBinding().headerLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                isWindowTranslucent();
            }
        });
        getBinding().footerLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes a fresh, empty NeighborDeviceWrapper, so the bind screen starts with no
                // device details filled in.
                BindDeviceActivity.start(AddDeviceActivity.this, new NeighborDeviceWrapper());
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("添加设备");
        // The right-hand text ends the screen the same way the back arrow does, without adding
        // anything.
        builder.setRightText("跳过");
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
        // Must run before onBundleReady and the click handlers use viewModel.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

}
