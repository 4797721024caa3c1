package com.gardetia.cloud.storage.bean;

/**
 * The device an S3 or WebDAV storage was bound as.
 */
public class VirtualBindBean {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
