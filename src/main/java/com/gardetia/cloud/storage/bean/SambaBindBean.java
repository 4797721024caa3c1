package com.gardetia.cloud.storage.bean;

/**
 * The device a Samba or SFTP share was bound as.
 */
public class SambaBindBean {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
