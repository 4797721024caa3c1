/*
 * Drives the account flows, which are WeChat token login, SMS code sending, phone login,
 * registration, WeChat-phone binding and password reset. Each call goes to AccountService and is
 * subscribed with a dedicated observer. The four phone-based flows all report through the shared
 * loginResult, so a screen observing it cannot tell which flow finished. WeChat login reports
 * through wechatBound and code sending through codeResult. logout is local only and clears three
 * singletons.
 */
package com.gardetia.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.remote.AccountService;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

public class LoginViewModel extends BaseViewModel {

    AccountService userRepository;
    /**
     * Written by SendCodeObserver: the reply string on success, null on error.
     */
    protected MutableLiveData<String> codeResult = new MutableLiveData<>();
    /**
     * Shared by LoginObserver, RegisterObserver, BindPhoneObserver and ResetPasswordObserver: true
     * on success, false on error.
     */
    protected MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    protected MutableLiveData<Boolean> wechatBound = new MutableLiveData<>();

    public LoginViewModel() {
        userRepository = new AccountService();
    }

    /**
     * WechatStateObserver stores the user and posts whether a WeChat state is present, and
     * "tag_login" is passed to the base observer.
     */
    public void loginWithToken(String tokenId) {
        userRepository.loginByWechat(tokenId)
                .subscribe(new WechatStateObserver(this, "tag_login"));
    }

    public void sendCode(String phone, int type) {
        userRepository.sendSmsCode(phone, type)
                .subscribe(new SendCodeObserver(this));
    }

    public void login(String phone, String pwd) {
        userRepository.loginByPhone(phone, pwd)
                .subscribe(new LoginObserver(this, new NetFinishBean<>("登录"), true));
    }

    /**
     * registerByPhone takes code before password, the reverse of this method's parameter order, so
     * the arguments are swapped in the call.
     */
    public void register(String phone, String password, String code, String codeToken) {
        userRepository.registerByPhone(phone, code, password, codeToken)
                .subscribe(new RegisterObserver(this, new NetFinishBean<>("注册并登录"), true));
    }

    /**
     * The WeChat id, nickname and token are sent with the phone and password so the account is
     * created and bound in one request.
     */
    public void bindPhone(String wechatId, String wechatNickname, String tokenId, String phone, String pwd) {
        userRepository.registerByWechat(wechatId, wechatNickname, tokenId, phone, pwd)
                .subscribe(new BindPhoneObserver(this, new NetFinishBean<>("绑定手机"), true));
    }

    public void resetPassword(String phone, String password, String code, String codeToken) {
        userRepository.resetPasswordAndLogin(phone, code, password, codeToken)
                .subscribe(new ResetPasswordObserver(this, new NetFinishBean<>("重设密码"), true));
    }

    public MutableLiveData<Boolean> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getWechatBound() {
        return wechatBound;
    }

    public MutableLiveData<String> getCodeResult() {
        return codeResult;
    }

    /**
     * Clears the user session, the device store and the file selection with no server call, so
     * nothing of the previous user is kept in memory.
     */
    public void logout(){
        UserSession.getInstance().clearSession();
        DeviceStore.getInstance().clear();
        FileSelection.getInstance().clear();
    }
}
