/*
 * Wraps account operations as RxJava Observables that run on the io scheduler and deliver on the
 * Android main thread: SMS code requests, phone login, phone registration, password reset, WeChat
 * login and WeChat registration. Each Observable calls one of the public synchronous helpers,
 * which forward to the object returned by ZalleLiaManager.getInstance().getZalleLia(). The
 * login-style flows copy the returned LoginResult into a UserInfoBean inside a BaseObjectBean with
 * success 0. They instead emit an ApiException carrying success -1 when an input is empty or the
 * result is null. Every phone-based success also stores the phone number in the shared UserSession
 * singleton.
 */
package com.gardetia.cloud.remote;

import android.text.TextUtils;

import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.dranelio.easyexplorer.common.base.RequestBodyBuilder;
import com.dranelio.easyexplorer.common.net.rx.ApiException;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import zallelia.LoginResult;
import zallelia.WechatLoginResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountService extends RequestBodyBuilder {

    /**
     * Emits exactly one string, the value returned by the chosen SMS request, then completes. A
     * null return makes RxJava's emitter signal a NullPointerException through onError instead of
     * emitting. An exception thrown by the request leaves subscribe, and Observable.create routes
     * it to the subscriber as onError.
     */
    public Observable<String> sendSmsCode(final String phone, final int type) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String codeToken;
                // type 1 requests a registration code, anything else a password reset code
                if (type == 1) {
                    codeToken = requestRegistSmsCode(phone);
                } else {
                    codeToken = requestResetPasswordSmsCode(phone);
                }
                emitter.onNext(codeToken);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing runs until subscription, and because Observable.create re-runs subscribe for each
     * subscriber, two subscribers trigger two separate remote logins.
     */
    public Observable<BaseObjectBean<UserInfoBean>> loginByPhone(final String phone, final String code) {
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> info = new BaseObjectBean<>();

                // The remote call is made before the empty-input check below, so it runs even when
                // phone or code is empty. If it throws, subscribe exits early and the subscriber
                // gets that exception rather than the ApiException.
                LoginResult loginResult = doPhoneLogin(phone, code);

                // Failure is reported when either input is empty or the call returned null. For
                // example, phone "" with any code yields success -1, the fixed error text, and an
                // ApiException wrapping info.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                        || null == loginResult) {
                    info.setSuccess(-1);
                    info.setError("登录信息错误");
                    emitter.onError(new ApiException(info));
                } else {
                    UserInfoBean infoBean = new UserInfoBean();
                    infoBean.setAvatar(loginResult.getAvatar());
                    infoBean.setNickName(loginResult.getNickName());
                    infoBean.setSessionId(loginResult.getSessionId());
                    infoBean.setUserId(loginResult.getUserId());
                    infoBean.setUseUUID(loginResult.getUserUUID());
                    // Written on the io thread before onNext, so the session already holds the
                    // phone when the main-thread observer receives the result.
                    UserSession.getInstance().setPhone(phone);
                    info.setSuccess(0);
                    info.setResult(infoBean);
                    emitter.onNext(info);
                }
                // Reached on both branches; after onError the emitter is already terminated, so
                // this onComplete has no effect on the failure path.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows the same pattern as loginByPhone, but all four strings must be non-empty. A blank
     * password or codeToken still produces the -1 ApiException only after the remote register call
     * has already been made.
     */
    public Observable<BaseObjectBean<UserInfoBean>> registerByPhone(final String phone,
                                                                    final String code,
                                                                    final String password,
                                                                    final String codeToken) {
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> info = new BaseObjectBean<>();
                LoginResult loginResult = doPhoneRegistAndLogin(phone, code, password, codeToken);

                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                        || TextUtils.isEmpty(password) || TextUtils.isEmpty(codeToken)
                        || null == loginResult) {
                    info.setSuccess(-1);
                    info.setError("登录信息错误");
                    emitter.onError(new ApiException(info));
                } else {
                    UserInfoBean infoBean = new UserInfoBean();
                    infoBean.setAvatar(loginResult.getAvatar());
                    infoBean.setNickName(loginResult.getNickName());
                    infoBean.setSessionId(loginResult.getSessionId());
                    infoBean.setUserId(loginResult.getUserId());
                    infoBean.setUseUUID(loginResult.getUserUUID());
                    UserSession.getInstance().setPhone(phone);
                    info.setSuccess(0);
                    info.setResult(infoBean);
                    emitter.onNext(info);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Unlike registerByPhone, there is no password, and headimgUrl is not part of the empty check,
     * so an empty avatar URL still counts as valid input. Phone, code, uname and codeToken must be
     * non-empty and the returned LoginResult non-null.
     */
    public Observable<BaseObjectBean<UserInfoBean>> registerByWechat(final String phone,
                                                                     final String code,
                                                                     final String uname,
                                                                     final String headimgUrl,
                                                                     final String codeToken) {
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> info = new BaseObjectBean<>();
                LoginResult loginResult = doWechatRegist(phone, code, uname, headimgUrl, codeToken);

                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                        || TextUtils.isEmpty(uname) || TextUtils.isEmpty(codeToken)
                        || null == loginResult) {
                    info.setSuccess(-1);
                    info.setError("登录信息错误");
                    emitter.onError(new ApiException(info));
                } else {
                    UserInfoBean infoBean = new UserInfoBean();
                    infoBean.setAvatar(loginResult.getAvatar());
                    infoBean.setNickName(loginResult.getNickName());
                    infoBean.setSessionId(loginResult.getSessionId());
                    infoBean.setUserId(loginResult.getUserId());
                    infoBean.setUseUUID(loginResult.getUserUUID());
                    UserSession.getInstance().setPhone(phone);
                    info.setSuccess(0);
                    info.setResult(infoBean);
                    emitter.onNext(info);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronous helper: it calls the remote object on the caller's thread and propagates any
     * exception. sendSmsCode invokes it on the io scheduler when type is 1.
     */
    public String requestRegistSmsCode(String phone) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().registSMSCode(phone);
    }

    /**
     * Used by loginByPhone, which turns a null result into the -1 ApiException and passes a thrown
     * exception to its subscriber as onError.
     */
    public LoginResult doPhoneLogin(String phone, String code) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().phoneLogin(phone, code);
    }

    public LoginResult doWechatRegist(String phone, String code, String uname, String headimgUrl, String codeToken) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().wechatRegist(phone, code, uname, headimgUrl, codeToken);
    }

    /**
     * Requires phone, code, new password and codeToken to be non-empty. On success it emits the
     * same UserInfoBean shape as phone login and stores the phone in UserSession.
     */
    public Observable<BaseObjectBean<UserInfoBean>> resetPasswordAndLogin(final String phone,
                                                                          final String code,
                                                                          final String password,
                                                                          final String codeToken) {
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> info = new BaseObjectBean<>();
                LoginResult loginResult = doPhoneResetAndLogin(phone, code, password, codeToken);

                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                        || TextUtils.isEmpty(password) || TextUtils.isEmpty(codeToken)
                        || null == loginResult) {
                    info.setSuccess(-1);
                    info.setError("登录信息错误");
                    emitter.onError(new ApiException(info));
                } else {
                    UserInfoBean infoBean = new UserInfoBean();
                    infoBean.setAvatar(loginResult.getAvatar());
                    infoBean.setNickName(loginResult.getNickName());
                    infoBean.setSessionId(loginResult.getSessionId());
                    infoBean.setUserId(loginResult.getUserId());
                    infoBean.setUseUUID(loginResult.getUserUUID());
                    UserSession.getInstance().setPhone(phone);
                    info.setSuccess(0);
                    info.setResult(infoBean);
                    emitter.onNext(info);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronous helper that sendSmsCode uses for every type other than 1.
     */
    public String requestResetPasswordSmsCode(String phone) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().resetPasswordSMSCode(phone);
    }

    /**
     * Called by registerByPhone from its io-scheduler subscribe; exceptions propagate unchanged.
     */
    public LoginResult doPhoneRegistAndLogin(String phone, String code, String password, String codeToken) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().phoneRegistAndLogin(phone, code, password, codeToken);
    }

    /**
     * Performs no input check, so an empty code is passed straight to the remote wechatLogin, and
     * only a null WechatLoginResult counts as failure.
     */
    public Observable<BaseObjectBean<UserInfoBean>> loginByWechat(final String code) {
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> info = new BaseObjectBean<>();
                WechatLoginResult loginResult = ZalleLiaManager.getInstance().getZalleLia().wechatLogin(code);
                if (null == loginResult) {
                    info.setSuccess(-1);
                    info.setError("登录信息错误");
                    emitter.onError(new ApiException(info));
                } else {
                    UserInfoBean infoBean = new UserInfoBean();
                    // A WechatLoginResult whose inner LoginResult is null still succeeds with
                    // success 0. The bean then leaves avatar, nick name, session id, user id and
                    // UUID unset.
                    if (null != loginResult.getLoginResult()) {
                        infoBean.setAvatar(loginResult.getLoginResult().getAvatar());
                        infoBean.setNickName(loginResult.getLoginResult().getNickName());
                        infoBean.setSessionId(loginResult.getLoginResult().getSessionId());
                        infoBean.setUserId(loginResult.getLoginResult().getUserId());
                        infoBean.setUseUUID(loginResult.getLoginResult().getUserUUID());
                    }
                    // The WeChat state is set on both paths, so callers can read it even when no
                    // account fields were filled. Unlike the phone flows, this flow writes no
                    // phone to UserSession.
                    infoBean.setWechatState(loginResult.getWechatState());

                    info.setSuccess(0);
                    info.setResult(infoBean);
                    emitter.onNext(info);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Called by resetPasswordAndLogin from its io-scheduler subscribe; exceptions propagate
     * unchanged.
     */
    public LoginResult doPhoneResetAndLogin(String phone, String code, String password, String codeToken) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().phoneResetAndLogin(phone, code, password, codeToken);
    }
}
