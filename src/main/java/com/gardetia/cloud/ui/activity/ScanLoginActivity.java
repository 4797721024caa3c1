/*
 * Confirms a login requested by a scanned QR code. launch stores the scanned text in the intent,
 * and the action button passes it to DeviceViewModel.handleQrCode. The observer registered in
 * onBundleReady reacts when a finished request tagged TAG_QR_SCAN arrives: it shows a success or
 * failure message and closes the screen. The view model must be assigned in initView2 before
 * onBundleReady registers the observer, or the observe call has nothing to work on.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.TextButtonBaseBinding;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class ScanLoginActivity extends XActivity<TextButtonBaseBinding> {

    private DeviceViewModel viewModel;
    private CommonToolbar titleBar;

    /**
     * The raw scan text travels under the extra key qr_result, the same key the action button
     * reads back in initData.
     */
    public static void launch(Activity activity, String qrResult) {
        final ActivityStarter starter = ActivityStarter.from(activity);
        starter.putString2("qr_result", qrResult);
        starter.to(ScanLoginActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // Observing with the activity as lifecycle owner ties delivery to this screen's lifecycle.
        // The tag is cast to String and switched on, so a finished request with a null tag would
        // throw, and any other tag is ignored.
        viewModel.getNetFinishLiveData().observe(activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                getPagePresenter().getViewState().dismiss();
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "TAG_QR_SCAN":
                        ((XActivity) activity).getPagePresenter().handleMessage(netFinishBean.isOk()
                                ? "登录成功" : "失败");
                        if (netFinishBean.isOk()) {

                        }
                        // The screen closes after either outcome, so a failed login has to be
                        // retried by scanning again.
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public void initView() {
        // The subtitle shows the phone number of the signed-in account from UserSession, so the
        // user can see which account the scan will log in.
        getBinding().subtitleText.setText(String.format("即将使用%s登录", UserSession.getInstance().getPhone()));
    }

    @Override
    public void initData() {

        getBinding().actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Reads the code from the launch intent at click time and hands it to the view
                // model; the outcome comes back through the observer registered in onBundleReady.
                viewModel.handleQrCode(getIntent().getStringExtra("qr_result"));
            }
        });
        getBinding().titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        CommonToolbar.CommonToolbarBuilder builder = new CommonToolbar.CommonToolbarBuilder(ScanLoginActivity.this);
        builder.setTitle("扫码登录");
        builder.setLeftIcon(R.drawable.icon_close);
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
        // The built view is kept in titleBar so its bottom divider can be turned off; back and the
        // right text both just close the screen.
        titleBar = (CommonToolbar) builder.build();
        titleBar.setBottomLine(false);
    }

    @Override
    protected void initView2() {
        viewModel = ViewModelProviders.of(ScanLoginActivity.this).get(DeviceViewModel.class);
    }
}
