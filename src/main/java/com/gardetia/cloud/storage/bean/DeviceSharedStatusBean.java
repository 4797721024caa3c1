/*
 * Holder for one share of a device with another user, with plain accessors and no checks.
 */
package com.gardetia.cloud.storage.bean;

/**
 * One user a device is shared with, and the state of the share.
 */
public class DeviceSharedStatusBean {
    /**
     * The ids are ints, so an absent value reads as 0 rather than null.
     */
    private int deviceSharedId;
    private int fromUserId;
    private int toUserId;
    /**
     * The share state is free text; this class neither defines nor checks a set of allowed values.
     */
    private String status;
    /**
     * The avatar and nickname describe the receiving user, the one named by toUserId.
     */
    private String toAvatar;
    private String toUserNickName;

    public int getDeviceSharedId() {
        return deviceSharedId;
    }

    public void setDeviceSharedId(int deviceSharedId) {
        this.deviceSharedId = deviceSharedId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }
}
