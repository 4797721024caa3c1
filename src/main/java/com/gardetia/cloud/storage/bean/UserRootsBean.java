/*
 * Serializable record of one device user: a string user id, a nickname and that user's private
 * roots. Each PrivateRootsBean is Serializable as well, and the list stays null until
 * setPrivateRoots is called.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user of a device and that user's private roots.
 */
public class UserRootsBean implements Serializable {
    private String userId;
    private String nickName;
    private List<PrivateRootsBean> privateRoots;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<PrivateRootsBean> getPrivateRoots() {
        return privateRoots;
    }

    public void setPrivateRoots(List<PrivateRootsBean> privateRoots) {
        this.privateRoots = privateRoots;
    }
}
