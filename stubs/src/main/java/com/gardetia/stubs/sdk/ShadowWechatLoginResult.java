/* Stand-in for the Go struct behind zallelia.WechatLoginResult: its fields live in this shadow. */
package com.gardetia.stubs.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import zallelia.LoginResult;
import zallelia.WechatLoginResult;

@Implements(value = WechatLoginResult.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowWechatLoginResult {
    private LoginResult loginResult;
    private String wechatState = "";

    @Implementation
    protected static int __New() {
        return Refs.next();
    }

    @Implementation protected LoginResult getLoginResult() { return loginResult; }
    @Implementation protected void setLoginResult(LoginResult v) { loginResult = v; }
    @Implementation protected String getWechatState() { return wechatState; }
    @Implementation protected void setWechatState(String v) { wechatState = v; }
}
