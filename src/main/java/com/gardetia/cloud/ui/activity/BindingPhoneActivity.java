/*
 * Runs the screen that binds a phone number by SMS code, then logs in. Tapping the get-code button
 * checks that the account field is not blank, shows a loading state and calls sendCode. The
 * code-result observer stores the returned phone and starts the shared CountDownHelper, whose
 * listener locks the button and account field until the countdown ends. A TextWatcher enables
 * login only while both fields have text. Login calls bindPhone with the stored phone and the
 * WeChat data from UserSession; on success it opens MainActivity and finishes. onDestroy cancels
 * the countdown and detaches its listener.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.LoginBaseBinding;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.utils.CountDownHelper;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;

public class BindingPhoneActivity extends XActivity<LoginBaseBinding> implements
        TextWatcher {

    /**
     * Assigned in initView2; the observers in onBundleReady and the click handlers dereference it,
     * so it must be set before them.
     */
    private LoginViewModel viewModel;
    /**
     * Holds the non-blank value from the code result, not the typed text. It stays null until a
     * code request succeeds, and it is passed to bindPhone as is.
     */
    private String phone;

    public static void start2(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(BindingPhoneActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // Every result first dismisses the loading state shown by the get-code click. A blank
        // result counts as failure, and then neither the phone nor the countdown changes.
        viewModel.getCodeResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getPagePresenter().getViewState().dismiss();
                if (!EmptyUtils.isBlank(s)) {
                    phone = s;
                    getPagePresenter().handleMessage("验证码获取成功");
                    if (CountDownHelper.getInstance() != null) {
                        CountDownHelper.getInstance().start();
                    }
                } else {
                    getPagePresenter().handleMessage("验证码获取失败");
                }
            }
        });
        // Only a true result acts; for false the loading is dismissed and nothing else happens.
        viewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                getPagePresenter().getViewState().dismiss();
                if (s) {
                    getPagePresenter().handleMessage("登录成功");
                    MainActivity.start(activity);
                    finish();
                }
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read on every change, because one watcher serves both edits and the
        // Editable says nothing about which field changed.
        String account = getBinding().accountEdit.getText().toString();
        String verifyCode = getBinding().verifyCodeEdit.getText().toString();
        if (!EmptyUtils.isBlank(account) && !EmptyUtils.isBlank(verifyCode)) {
            getBinding().loginButton.setEnabled(true);
        } else {
            getBinding().loginButton.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void initView() {
        // Login starts disabled because both fields are empty at first; afterTextChanged then
        // keeps the state in step. The -1 width is MATCH_PARENT, so the fake status bar spans the
        // screen at the status bar's height.
        getBinding().loginButton.setEnabled(false);
        getBinding().fakeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(-1, ScreenUtils.getStatusBarHeight()));
    }

    @Override
    public void initData() {
        getBinding().getRegisterCodeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (EmptyUtils.isBlank(getBinding().accountEdit.getText().toString())) {
                    getPagePresenter().handleMessage("请填写正确的手机号");
                    return;
                }
                getPagePresenter().getViewState().show();
                // The loading shown here is dismissed by the code-result observer.
                viewModel.sendCode(getBinding().accountEdit.getText().toString(), 1);
            }
        });
        getBinding().loginButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPagePresenter().getViewState().show();
                // The account, the code and the stored phone are passed along with the WeChat code
                // and state from the UserSession singleton.
                viewModel.bindPhone(getBinding().accountEdit.getText().toString(),
                        getBinding().verifyCodeEdit.getText().toString(),
                        phone,UserSession.getInstance().getWechatCode(),
                        UserSession.getInstance().getUser().getWechatState());
            }
        });
        getBinding().backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        getBinding().accountEdit.addTextChangedListener(this);
        getBinding().verifyCodeEdit.addTextChangedListener(this);
        // CountDownHelper is a shared singleton; this listener holds this activity's binding,
        // which is why onDestroy resets it to null.
        CountDownHelper.getInstance().setListener(new CountDownHelper.CountDownListener() {
            @Override
            public void onFinish2(int countdownCode) {
                getBinding().getRegisterCodeButton.setText("重新获取");
                getBinding().getRegisterCodeButton.setTextColor(
                        ContextCompat.getColor(App.getInstance(), R.color.text_color));
                getBinding().getRegisterCodeButton.setEnabled(true);
                getBinding().accountEdit.setEnabled(true);
            }

            @Override
            public void onTick2(int countdownCode, long l) {
                // Integer division truncates the milliseconds, e.g. l = 59500 gives 59 and the
                // label "59后重新获取".
                int time = (int) (l / 1000);
                getBinding().getRegisterCodeButton.setText(String.format("%s后重新获取", time));
                getBinding().getRegisterCodeButton.setTextColor(
                        ContextCompat.getColor(App.getInstance(), R.color.color_616161));
                getBinding().getRegisterCodeButton.setEnabled(false);
                getBinding().accountEdit.setEnabled(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled and the listener cleared so later ticks cannot reach this
        // destroyed activity's views.
        if (CountDownHelper.getInstance() != null) {
            CountDownHelper.getInstance().cancel();
            CountDownHelper.getInstance().setListener(null);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void initView2() {
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }
}
