/*
 * Login screen: the login button stays disabled until both input fields have text, then asks for
 * storage permission, shows a loading state and passes the phone and password to LoginViewModel. A
 * successful login result opens MainActivity and closes this screen. At start it also asks
 * VersionViewModel for version info and shows the update dialog when an update is required and has
 * a URL. When the stored privacy flag is false it shows a privacy popup, and it links the
 * agreement text to web pages. It also offers register, reset-password and a WeChatShare login
 * reached by tapping the root layout.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.api.VersionApi;
import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.cloud.viewmodel.VersionViewModel;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.DeviceFormBinding;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.gardetia.cloud.ui.widget.ActionSpan;
import com.gardetia.cloud.ui.widget.popup.PrivacyPopup;
import com.gardetia.cloud.utils.SystemUtils;
import com.gardetia.cloud.utils.UpdateDialogHelper;
import com.gardetia.cloud.utils.WeChatShare;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.contract.Consumer;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Registered as the TextWatcher for both input fields, so afterTextChanged re-evaluates the button
 * state on every edit.
 */
public class LoginActivity extends XActivity<DeviceFormBinding> implements TextWatcher {


    /**
     * CLEAR_TOP with SINGLE_TOP means that if a LoginActivity is already in the task, the
     * activities above it are closed and that instance receives the intent, instead of a second
     * copy being created; MainActivity relies on this when a token becomes invalid.
     */
    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.to(LoginActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

        // Version info is requested first; the observer below runs whenever the LiveData delivers
        // a value, including one it already holds when observation starts.
        versionViewModel.loadVersion();

        versionViewModel.getVersionLiveData().observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean version) {
                // The dialog is built only when three checks pass: the version is non-null,
                // isUpdateRequired returns true, and the upgrade URL is non-blank; if any check
                // fails, no prompt appears.
                if (version == null) return;

                if (!versionViewModel.isUpdateRequired(version)) {
                    return;
                }
                if (EmptyUtils.isBlank(version.getUpgradeUrl())) return;
                // UpdateManager is a shared instance, so every setting below must be applied
                // before update() shows the dialog; for example, version 2.1 gives a title ending
                // in V2.1.
                update.UpdateManager updateManager = update.UpdateManager.getInstance();
                updateManager.apkUrl(version.getUpgradeUrl());
                updateManager.updateTitle("发现新版本 V" + version.getVersion());
                updateManager.updateContent((CharSequence) version.getContent());
                updateManager.uiConfig(UpdateDialogHelper.getInstance().createDefaultDialog());
                updateManager.updateConfig(UpdateDialogHelper.getInstance().createUpdateDialog(version));
                // Reports the result of the downloaded package's MD5 check as a pass or fail
                // message through the page presenter.
                updateManager.setMd5CheckResultListener(new listener.Md5CheckResultListener() {//检测md5
                    @Override
                    public void onResult(boolean succ) {
                        getPagePresenter().handleMessage("Md5校验" + (succ ? "通过" : "不通过"));
                    }
                });

                // Cancelling stores the offered version number through saveServer before the
                // listener returns false.
                updateManager.setOnCancelBtnClickListener(new listener.OnBtnClickListener() {
                    @Override
                    public boolean onClick() {
                        versionViewModel.saveServer(version.getVersion());
                        return false;
                    }
                });
                updateManager.update();
            }
        });

        loginViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // The loading state shown when login started is dismissed on every result; a
                // failed result does nothing further here.
                getPagePresenter().getViewState().dismiss();
                if (!success) return;
                getPagePresenter().handleMessage("登录成功");
                // Finishing after starting MainActivity removes the login screen from the back
                // stack.
                MainActivity.start(activity);
                finish();
            }
        });

        // Prefills the stored phone number and moves focus to the password field; setText also
        // fires afterTextChanged, so the button state matches the prefilled text.
        if (!EmptyUtils.isBlank(UserSession.getInstance().getPhone())) {
            getBinding().firstEdit.setText(UserSession.getInstance().getPhone());
            getBinding().secondEdit.requestFocus();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        // Starts disabled; afterTextChanged enables it only once both fields are non-blank.
        getBinding().button.setEnabled(false);

        // Reads the privacy flag from the privacyConfig preferences; when it is false, the popup
        // below is shown.
        boolean privacy = new ObjectPreferences(this, "privacyConfig").getBoolean("privacy");

        LogUtils2.log(privacy + "");
        // 尚未同意隐私协议时弹出隐私弹窗
        if (!privacy) {
            // asCustom applies the builder's options to the popup, so it cannot be closed by
            // touching outside or by pressing back and must be answered inside the popup.
            XPopup.Builder builder = new XPopup.Builder(BaseApp.getAppContext());
            builder.dismissOnTouchOutside(false);
            builder.dismissOnBackPressed(false);
            BasePopupView privacyPopup = new PrivacyPopup(this);
            builder.asCustom(privacyPopup);
            privacyPopup.show();
        }

        // The app name is inserted twice into the agreement sentence; span1 and span2 take fixed
        // start and end offsets into this text, with span2 ending at its length, so rewording the
        // sentence means revisiting those offsets.
        String text = String.format("注册登录即代表您已阅读并同意%s用户协议、%s隐私保护声明", getString(R.string.app_name), getString(R.string.app_name));
        ActionSpan span1 = new ActionSpan(14, 22, ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_blue), false, true, new ActionSpan.OnSpanClickListener() {
            @Override
            public void onSpanClick(View view, ActionSpan span) {
                // Opens the user agreement page in WebActivity.
                WebActivity.start(LoginActivity.this, VersionApi.userPageUrl);
            }
        });
        ActionSpan span2 = new ActionSpan(22, text.length(), ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_blue), false, true, new ActionSpan.OnSpanClickListener() {
            @Override
            public void onSpanClick(View view, ActionSpan span) {
                // Opens the privacy notice page in WebActivity.
                WebActivity.start(LoginActivity.this, VersionApi.tipsPageUrl);
            }
        });
        getBinding().actionText.setSpans(text, span1, span2);
    }

    @Override
    public void initData() {

        getBinding().button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Login runs inside the Consumer passed to requestStoragePermission, so it waits
                // on that call; the loading state is shown before login and dismissed by the login
                // result observer.
                SystemUtils.requestStoragePermission(LoginActivity.this, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        getPagePresenter().getViewState().show();
                        loginViewModel.login(getBinding().firstEdit.getText().toString(), getBinding().secondEdit.getText().toString());
                    }
                });
            }
        });

        // Tapping the root layout goes through the same permission request and then starts the
        // WeChatShare login through isWindowTranslucent.
        getBinding().rootLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                SystemUtils.requestStoragePermission(LoginActivity.this, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        isWindowTranslucent();
                    }
                });

            }
        });

        // Opens phone registration.
        getBinding().secondText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                PhoneRegisterActivity.start(LoginActivity.this);
            }
        });

        // Opens password reset.
        getBinding().firstText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ResetPasswordActivity.launch(LoginActivity.this);
            }
        });

        // Both fields share this activity as their watcher, so an edit in either one re-checks
        // both.
        getBinding().firstEdit.addTextChangedListener(this);
        getBinding().secondEdit.addTextChangedListener(this);
    }

    @Override
    protected void initView2() {
        // These view models are activity-scoped; onBundleReady and initData use these fields, so
        // they must be assigned before those methods run.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        versionViewModel = ViewModelProviders.of(this).get(VersionViewModel.class);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads both fields rather than the Editable passed in, which holds only the field that
        // changed; for example, a filled phone with a blank password keeps the button disabled.
        String userName = getBinding().firstEdit.getText().toString();
        String passWord = getBinding().secondEdit.getText().toString();

        if (EmptyUtils.isBlank(userName) || EmptyUtils.isBlank(passWord)) {
            getBinding().button.setEnabled(false);
        } else {
            getBinding().button.setEnabled(true);
        }
    }



    private VersionViewModel versionViewModel;

    private LoginViewModel loginViewModel;

    /**
     * Starts the WeChatShare login with this activity; it is reached only from the root layout
     * click.
     */
    private void isWindowTranslucent() {
        WeChatShare.login(activity);
    }
}
