/*
 * Registers a user by phone number, SMS code and password. The code button checks that the phone
 * field is not blank, shows a loading state and calls LoginViewModel.sendCode; a non-blank
 * returned code is stored in smsCode and starts the shared CountDownHelper, whose listener locks
 * the code button and phone field until the countdown ends. This activity is the TextWatcher of
 * all three fields and enables the register button only while none is blank. Registering sends the
 * three inputs plus the stored smsCode, and a true result opens MainActivity and closes this
 * screen. onDestroy cancels the countdown and clears its listener, so the singleton no longer
 * refers to this activity.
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
import com.gardetia.cloud.api.VersionApi;
import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.LoginBinding2;
import com.gardetia.cloud.ui.widget.ActionSpan;
import com.gardetia.cloud.utils.CountDownHelper;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

public class PhoneRegisterActivity extends XActivity<LoginBinding2> implements TextWatcher {
    private LoginViewModel registerViewModel;
    /**
     * Holds the code returned by sendCode, passed to register along with the typed code; it stays
     * null until a send succeeds.
     */
    private String smsCode;

    @Override
    protected void initView2() {
        registerViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    public static void start(Activity from) {
        ActivityStarter
                .from(from)
                .to(PhoneRegisterActivity.class)
                .start();
    }

    @Override
    public void initView() {
        // Starts disabled; afterTextChanged enables it once all three fields have text.
        getBinding().btnLogin.setEnabled(false);
        // The placeholder view takes the status bar's height so the content starts below it.
        getBinding().fakeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));

        // The span bounds are fixed character offsets: 14 characters come before the first app
        // name, so with a four-character app name, span 14–22 covers that name and the
        // four-character user agreement title, and span 22 to the end covers the rest.
        String fullString = String.format("注册登录即代表您已阅读并同意%s用户协议、%s隐私保护声明",
                getString(R.string.app_name), getString(R.string.app_name));
        // Each span is drawn in the theme blue and opens a web page on tap: the user agreement
        // here, the tips page in the second span.
        ActionSpan clickSpan = new ActionSpan(
                14,
                22, ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_blue),
                false, true,
                new ActionSpan.OnSpanClickListener() {
                    @Override
                    public void onSpanClick(View widget, ActionSpan span) {
                        WebActivity.start(PhoneRegisterActivity.this, VersionApi.userPageUrl);
                    }
                }
        );
        ActionSpan clickSpan2 = new ActionSpan(
                22,
                fullString.length(), ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_blue),
                false, true,
                new ActionSpan.OnSpanClickListener() {

                    @Override
                    public void onSpanClick(View widget, ActionSpan span) {
                        WebActivity.start(PhoneRegisterActivity.this, VersionApi.tipsPageUrl);
                    }
                }
        );

        getBinding().tvMulti.setSpans(fullString, clickSpan, clickSpan2);
    }

    @Override
    public void initData() {
        getBinding().getRegisterCodeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only blankness is checked; no number format is validated before the code is
                // requested.
                if (EmptyUtils.isBlank(getBinding().etAccount.getText().toString())) {
                    getPagePresenter().handleMessage("请填写正确的手机号");
                    return;
                }
                getPagePresenter().getViewState().show();
                // The loading state shown above is dismissed in the getCodeResult observer,
                // whether the send worked or failed.
                registerViewModel.sendCode(getBinding().etAccount.getText().toString(), 1);
            }
        });
        getBinding().btnLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // No field check happens here, because the button is enabled only when
                // afterTextChanged found all three fields non-blank.
                getPagePresenter().getViewState().show();
                registerViewModel.register(
                        getBinding().etAccount.getText().toString(),
                        getBinding().etPassword.getText().toString(),
                        getBinding().etVerifycode.getText().toString(),
                        smsCode);
            }
        });
        getBinding().back.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        getBinding().etAccount.addTextChangedListener(this);
        getBinding().etVerifycode.addTextChangedListener(this);
        getBinding().etPassword.addTextChangedListener(this);
        getBinding().cbSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    getBinding().etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // The listener is set on a shared singleton, so opening this screen replaces any listener
        // set earlier; onDestroy clears it.
        CountDownHelper.getInstance().setListener(new CountDownHelper.CountDownListener() {
            @Override
            public void onFinish2(int type) {
                getBinding().getRegisterCodeBtn.setText("重新获取");
                getBinding().getRegisterCodeBtn.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_color));
                getBinding().getRegisterCodeBtn.setEnabled(true);
                getBinding().etAccount.setEnabled(true);
            }

            @Override
            public void onTick2(int type, long l) {
                // Integer division drops the fraction, e.g. 59500 ms left shows as 59.
                int i = (int) (l / 1000);
                getBinding().getRegisterCodeBtn.setText(String.format("%s后重新获取", i));
                getBinding().getRegisterCodeBtn.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_616161));
                getBinding().getRegisterCodeBtn.setEnabled(false);
                // Locking the phone field during the countdown keeps the requested code tied to
                // the number shown.
                getBinding().etAccount.setEnabled(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_register;
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        registerViewModel.getCodeResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String smsCode) {
                getPagePresenter().getViewState().dismiss();
                // A blank or null code counts as failure: nothing is stored and no countdown
                // starts.
                if (!EmptyUtils.isBlank(smsCode)) {
                    PhoneRegisterActivity.this.smsCode = smsCode;
                    getPagePresenter().handleMessage("验证码获取成功");
                    if (CountDownHelper.getInstance() != null) {
                        // 开启倒计时
                        CountDownHelper.getInstance().start();
                    }
                } else {
                    getPagePresenter().handleMessage("验证码获取失败");
                }
            }
        });
        registerViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getPagePresenter().getViewState().dismiss();
                // A false result only dismisses the loading state, with no message.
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
        if (CountDownHelper.getInstance() != null) {
            CountDownHelper.getInstance().cancel();
            CountDownHelper.getInstance().setListener(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        // All three fields are read on every change, because this one watcher is attached to each
        // of them and is not told which field changed.
        String phoneNumber = getBinding().etAccount.getText().toString();
        String code = getBinding().etVerifycode.getText().toString();
        String password = getBinding().etPassword.getText().toString();
        if (EmptyUtils.isBlank(phoneNumber) || EmptyUtils.isBlank(code) || EmptyUtils.isBlank(password)) {
            getBinding().btnLogin.setEnabled(false);
        } else {
            getBinding().btnLogin.setEnabled(true);
        }
    }
}
