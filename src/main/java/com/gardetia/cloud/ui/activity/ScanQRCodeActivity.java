/*
 * Reads QR codes either from the camera view zbarView or from an image picked from the gallery,
 * then routes the decoded text. The activity is the view's delegate, so each decode ends in
 * onScanQRCodeSuccess. That method either returns the text to the caller or opens a follow-up
 * screen chosen by the shape of the text. The camera runs from onStart to onStop, and the view is
 * released in onDestroy. A DeviceViewModel observer closes the screen with a message when a
 * request tagged TAG_QR_SCAN finishes.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ScanBaseBinding;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class ScanQRCodeActivity extends XActivity<ScanBaseBinding> implements QRCodeView.Delegate {

    private DeviceViewModel loginViewModel;

    public static void start(Activity activity) {
        final ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(ScanQRCodeActivity.class);
        starter.start();
    }

    /**
     * Starts the scanner for a result with request code 3; a caller passing type 1 gets the
     * decoded text back instead of having it routed.
     */
    public static void startForType(Activity activity, int type) {
        final ActivityStarter starter = ActivityStarter.from(activity);
        starter.setRequestCode(3);
        starter.putInt2("type", type);
        starter.to(ScanQRCodeActivity.class);
        starter.start();
    }

    /**
     * Vibrates for 200 milliseconds as feedback once a non-blank code has been read in routing
     * mode.
     */
    private void isWindowTranslucent() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        loginViewModel.getNetFinishLiveData().observe(activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                getPagePresenter().getViewState().dismiss();
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "TAG_QR_SCAN":
                        ((XActivity) activity).getPagePresenter().handleMessage(netFinishBean.isOk()
                                ? "绑定成功，回到首页选择绑定的设备畅玩吧" : "失败");
                        if (netFinishBean.isOk()) {

                        }
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void initView() {
        getBinding().zbarView.setDelegate(this);
    }

    @Override
    public void initData() {

        CommonToolbar.CommonToolbarBuilder builder = new CommonToolbar.CommonToolbarBuilder(ScanQRCodeActivity.this);
        builder.setTitle("识别二维码");
        builder.setRightText("相册");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // The picked image comes back through onActivityResult under request code 1008.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                startActivityForResult(intent, 1008);
            }
        });
        builder.build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan frame is shown again before any check, so it reappears even when the picker was
        // cancelled.
        getBinding().zbarView.showScanRect();
        // -1 is Activity.RESULT_OK; any other result, or any other request code, is ignored.
        if (resultCode != -1 || requestCode != 1008) {
            return;
        }
        Uri data2 = data.getData();
        // If no file path can be resolved for the picked URI, nothing is decoded and no loading
        // state is shown.
        if (FileUtils.getPath(activity, data2) == null) {
            return;
        }
        // On a blank decode, onScanQRCodeSuccess dismisses this loading state.
        getPagePresenter().getViewState().show();
        getBinding().zbarView.decodeQRCode(FileUtils.getPath(activity, data2));
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils2.log(result);
        // A blank result dismisses any loading state left by a gallery decode and restarts
        // spotting so the user can try again.
        if (EmptyUtils.isBlank(result)) {
            getPagePresenter().getViewState().dismiss();
            getBinding().zbarView.startSpot();
            getPagePresenter().handleMessage("未识别到二维码，请重新扫描");
        } else {
            // Extras are null when the activity was opened with start, and the null check keeps
            // that case in routing mode. Only type 1 returns the text as the url extra with
            // RESULT_OK.
            if (getIntent().getExtras() != null && getIntent().getExtras().getInt("type") == 1) {
                Intent intent = new Intent();
                intent.putExtra("url", result);
                setResult(RESULT_OK, intent);
                ScanQRCodeActivity.this.finish();
                return;
            }

            isWindowTranslucent();
            // The checks run in order and the first match wins. An 11-character text such as
            // actionUrl12 goes to CheckDeviceActivity even though it contains actionUrl. A text
            // containing both actionUrl and serial goes to ScanLoginActivity.
            if(result.length()==11){
                CheckDeviceActivity.start(this, result);
            }else if (result.contains("actionUrl")) {
                ScanLoginActivity.launch(this, result);
            } else if(result.contains("serial")){
                CheckDeviceActivity.start(this,result);
            } else {
                getPagePresenter().handleMessage("对不起，该二维码我们无法识别！");
            }
            // The scanner closes after every non-blank result, including unrecognised ones where
            // only the message is shown.
            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        getPagePresenter().handleMessage("打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().zbarView.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera and spotting restart on every onStart and the camera stops in onStop, so
        // returning from the gallery picker resumes live scanning.
        getBinding().zbarView.startCamera();
        getBinding().zbarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getBinding().zbarView.stopCamera();
    }

    @Override
    protected void initView2() {
        loginViewModel = ViewModelProviders.of(ScanQRCodeActivity.this).get(DeviceViewModel.class);
    }
}
