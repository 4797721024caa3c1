/* Stand-in for the Go struct behind zallelia.LoginResult: its fields live in this shadow. */
package com.gardetia.stubs.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import zallelia.LoginResult;

@Implements(value = LoginResult.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowLoginResult {
    private String avatar = "";
    private String nickName = "";
    private boolean offline;
    private String sessionId = "";
    private long userId;
    private String userUUID = "";

    @Implementation
    protected static int __New() {
        return Refs.next();
    }

    @Implementation protected String getAvatar() { return avatar; }
    @Implementation protected void setAvatar(String v) { avatar = v; }
    @Implementation protected String getNickName() { return nickName; }
    @Implementation protected void setNickName(String v) { nickName = v; }
    @Implementation protected boolean getOffline() { return offline; }
    @Implementation protected void setOffline(boolean v) { offline = v; }
    @Implementation protected String getSessionId() { return sessionId; }
    @Implementation protected void setSessionId(String v) { sessionId = v; }
    @Implementation protected long getUserId() { return userId; }
    @Implementation protected void setUserId(long v) { userId = v; }
    @Implementation protected String getUserUUID() { return userUUID; }
    @Implementation protected void setUserUUID(String v) { userUUID = v; }

    @Implementation
    protected String string() {
        return "LoginResult{SessionId:" + sessionId + ",UserId:" + userId + ",UserUUID:" + userUUID
                + ",NickName:" + nickName + ",Avatar:" + avatar + ",Offline:" + offline + ",}";
    }
}
