/*
 * Mutable record of the signed-in user, with five string fields and one long id, read and written
 * through plain getters and setters. userId reads 0 when never set and the strings read null, so
 * userId alone cannot tell a fresh object from a user whose id is 0.
 */
package com.gardetia.cloud.storage.bean;

/**
 * The signed-in user as the SDK reports it; kept by UserSession as JSON.
 */
public class UserInfoBean {
    private String avatar;
    private String nickName;
    private String sessionId;
    private long userId;
    private String useUUID;
    private String wechatState;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUseUUID() {
        return useUUID;
    }

    public void setUseUUID(String useUUID) {
        this.useUUID = useUUID;
    }

    public String getWechatState() {
        return wechatState;
    }

    public void setWechatState(String wechatState) {
        this.wechatState = wechatState;
    }
}
