/*
 * Resets a password through a phone verification code. The user requests a code, which the
 * LoginViewModel reports back; a non-blank code is kept in verifyCode and starts the shared
 * CountDownHelper, whose listener locks the send button and phone field until it finishes.
 * Confirm, enabled only while the phone, editPort and editIp fields are all non-blank, sends those
 * three texts with the stored code to resetPassword, and a true result opens the main screen and
 * closes this one. onDestroy stops the countdown and clears its listener.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.StatusBarFormBinding;
import com.gardetia.cloud.utils.CountDownHelper;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

/**
 * Acts as the TextWatcher for the three input fields, so each edit in any of them runs
 * afterTextChanged.
 */
public class ResetPasswordActivity extends XActivity<StatusBarFormBinding> implements TextWatcher {

    private LoginViewModel resetPasswordViewModel;
    /**
     * Null until a code request succeeds; confirm can still be pressed before then and sends null.
     */
    private String verifyCode;

    /**
     * 启动当前界面
     *
     * @param from 启动的来源页面
     */
    public static void launch(Activity from) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.to(ResetPasswordActivity.class);
        starter.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        // Starts disabled; afterTextChanged is the only place that turns it on.
        getBinding().confirmButton.setEnabled(false);

        // Sizes a placeholder view to the status bar height so the form starts below the status
        // bar.
        getBinding().statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
    }

    @Override
    protected void initView2() {
        resetPasswordViewModel = ViewModelProviders.of(ResetPasswordActivity.this).get(LoginViewModel.class);
    }

    /**
     * Checks only that the phone field is not blank, not its format; on success it shows the
     * loading view, which the code-result observer dismisses.
     */
    private void getVerifyCode() {
        if (EmptyUtils.isBlank(getBinding().editUser.getText().toString())) {
            getPagePresenter().handleMessage("请填写正确的手机号");
            return;
        }
        getPagePresenter().getViewState().show();
        //发送验证码
        resetPasswordViewModel.sendCode(getBinding().editUser.getText().toString(), 2);
    }

    @Override
    public void initData() {
        getBinding().submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getVerifyCode();
            }
        });

        getBinding().confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPagePresenter().getViewState().show();
                //重置密码
                resetPasswordViewModel.resetPassword(getBinding().editUser.getText().toString(), getBinding().editIp.getText().toString(), getBinding().editPort.getText().toString(), verifyCode);
            }
        });

        getBinding().backImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        getBinding().editUser.addTextChangedListener(this);
        getBinding().editPort.addTextChangedListener(this);
        getBinding().editIp.addTextChangedListener(this);

        // When checked, editIp's text is shown plainly; when unchecked it is masked with dots.
        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getBinding().editIp.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().editIp.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // CountDownHelper is a single shared instance, so setting a listener here replaces any
        // other screen's; onDestroy clears it again.
        CountDownHelper.getInstance().setListener(new CountDownHelper.CountDownListener() {
            @Override
            public void onFinish2(int type) {
                getBinding().submitButton.setText("重新获取");
                getBinding().submitButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_color));
                getBinding().submitButton.setEnabled(true);
                getBinding().editUser.setEnabled(true);
            }

            @Override
            public void onTick2(int type, long countNumber) {
                // Converts the remaining milliseconds to whole seconds by truncation, so 59,500 ms
                // shows as 59.
                int number = (int) (countNumber / 1000);
                getBinding().submitButton.setText(String.format("%s后重新获取", number));
                getBinding().submitButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_616161));
                getBinding().submitButton.setEnabled(false);
                // The phone field is locked during the countdown so the code stays tied to the
                // number it was sent to.
                getBinding().editUser.setEnabled(false);
            }
        });
    }

    @Override
    public void onBundleReady(Bundle inState) {
        resetPasswordViewModel.getCodeResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Every result, success or failure, first clears the loading view shown by
                // getVerifyCode.
                getPagePresenter().getViewState().dismiss();
                if (!EmptyUtils.isBlank(s)) {
                    verifyCode = s;
                    getPagePresenter().handleMessage("验证码获取成功");
                    // The countdown starts only after a code is actually returned, not when the
                    // request is sent.
                    if (CountDownHelper.getInstance() != null) {
                        CountDownHelper.getInstance().start();
                    }
                } else {
                    getPagePresenter().handleMessage("验证码获取失败");
                }
            }
        });

        resetPasswordViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getPagePresenter().getViewState().dismiss();
                // A false result only dismisses the loading view; any failure message has to come
                // from elsewhere.
                if (aBoolean) {
                    getPagePresenter().handleMessage("登录成功");
                    MainActivity.start(activity);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown and drops the listener so the helper no longer calls into
        // this destroyed activity's views.
        if (CountDownHelper.getInstance() != null) {
            CountDownHelper.getInstance().cancel();
            CountDownHelper.getInstance().setListener(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads all three fields again rather than using s, since this one callback serves every
        // field.
        String user = getBinding().editUser.getText().toString();
        String port = getBinding().editPort.getText().toString();
        String ip = getBinding().editIp.getText().toString();
        if (!EmptyUtils.isBlank(user) && !EmptyUtils.isBlank(port) && !EmptyUtils.isBlank(ip)) {
            getBinding().confirmButton.setEnabled(true);
        } else {
            getBinding().confirmButton.setEnabled(false);
        }
    }
}
