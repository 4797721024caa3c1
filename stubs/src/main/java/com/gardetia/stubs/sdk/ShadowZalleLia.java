/* Stand-in for the native side of zallelia.ZalleLia: sign-in through SignIn and the local API server (LocalServer). */
package com.gardetia.stubs.sdk;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import zallelia.KVDB;
import zallelia.LoginResult;
import zallelia.ProductChannel;
import zallelia.SdkConfig;
import zallelia.StateChange;
import zallelia.WechatLoginResult;
import zallelia.ZalleLia;

@Implements(value = ZalleLia.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowZalleLia {
    static final String VERSION = "zallelia-standin 1.0 (Java)";
    private static final Map<Integer, SignIn> instances = new ConcurrentHashMap<>();

    @RealObject
    private ZalleLia real;

    @Implementation
    protected static int __NewZalleLia(SdkConfig cfg, ProductChannel productChannel, StateChange agent, KVDB kvDB) {
        SignIn signIn = new SignIn(kvDB);
        int refnum = Refs.next();
        instances.put(refnum, signIn);
        SignIn.current = signIn;
        LocalServer.selfId = cfg == null ? null : cfg.getDeviceId();
        LocalServer.start(cfg == null ? null : cfg.getDownloadPath(), agent);
        return refnum;
    }

    private SignIn signIn() {
        return instances.get(real.incRefnum());
    }

    private static LoginResult result(JsonObject user) {
        LoginResult result = new LoginResult();
        result.setSessionId(user.get("sessionId").getAsString());
        result.setUserId(Long.parseLong(user.get("userId").getAsString()));
        result.setUserUUID(user.get("userUUID").getAsString());
        result.setNickName(user.get("nickName").getAsString());
        result.setAvatar(user.get("avatar").getAsString());
        result.setOffline(false);
        return result;
    }

    @Implementation
    protected WechatLoginResult appleLogin(String identityToken) throws Exception {
        throw new Exception("不支持 Apple 登录");
    }

    @Implementation
    protected LoginResult appleRegist(String userInfo, String uuid, String identityToken, String firstName, String lastName) throws Exception {
        throw new Exception("不支持 Apple 登录");
    }

    @Implementation
    protected void close() throws Exception {
        instances.remove(real.incRefnum());
        LocalServer.stop();
    }

    @Implementation
    protected String getDeviceToken(String oldToken, String clientId) throws Exception {
        return signIn().deviceToken(oldToken, clientId);
    }

    @Implementation
    protected String loginSMSCode(String phone) throws Exception {
        return signIn().sendCode(phone, SignIn.PURPOSE_LOGIN);
    }

    @Implementation
    protected String registSMSCode(String phone) throws Exception {
        return signIn().sendCode(phone, SignIn.PURPOSE_REGISTER);
    }

    @Implementation
    protected String resetPasswordSMSCode(String phone) throws Exception {
        return signIn().sendCode(phone, SignIn.PURPOSE_RESET);
    }

    @Implementation
    protected void logout() {
        try {
            signIn().logout();
        } catch (Exception e) {
            android.util.Log.w("SDK", "logout", e);
        }
    }

    @Implementation
    protected LoginResult phoneLogin(String phone, String code) throws Exception {
        return result(signIn().passwordLogin(phone, code));
    }

    @Implementation
    protected LoginResult phoneRegistAndLogin(String phone, String code, String password, String uuid) throws Exception {
        return result(signIn().register(phone, code, password, uuid));
    }

    @Implementation
    protected LoginResult phoneResetAndLogin(String phone, String code, String newPassword, String uuid) throws Exception {
        return result(signIn().resetPassword(phone, code, newPassword, uuid));
    }

    @Implementation
    protected LoginResult phoneSMSLogin(String phone, String code, String uuid) throws Exception {
        return result(signIn().smsLogin(phone, code, uuid));
    }

    @Implementation
    protected LoginResult sessionLogin(String sid, String uuid) throws Exception {
        return result(signIn().sessionLogin(sid));
    }

    @Implementation
    protected void switchOff() throws Exception {
        LocalServer.stop();
    }

    @Implementation
    protected void switchOn() throws Exception {
        LocalServer.start(null, null);
    }

    @Implementation
    protected void useWifi(boolean use) throws Exception {
        LocalServer.useWifi(use);
    }

    @Implementation
    protected String version() {
        return VERSION;
    }

    @Implementation
    protected WechatLoginResult wechatLogin(String code) throws Exception {
        String[] state = new String[1];
        JsonObject user = signIn().wechatLogin(code, state);
        WechatLoginResult result = new WechatLoginResult();
        if (user != null) {
            result.setLoginResult(result(user));
            result.setWechatState("");
        } else {
            result.setWechatState(state[0]);
        }
        return result;
    }

    /** The app passes: phone, SMS code, the SMS code's nonce, the WeChat code and the bind state from wechatLogin. */
    @Implementation
    protected LoginResult wechatRegist(String phone, String code, String codeNonce, String wechatCode, String wechatState) throws Exception {
        return result(signIn().wechatBind(phone, code, codeNonce, wechatCode, wechatState));
    }
}
