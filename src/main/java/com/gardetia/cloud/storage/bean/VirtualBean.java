/*
 * Serializable record of one virtual storage of the account. It carries the same five fields as
 * VirtualConfigBean plus deviceId; no method here converts between the two, so copying goes field
 * by field. remoteId reads 0 when unset.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * A virtual storage (Samba, SFTP, WebDAV, S3) of the account; config holds its settings as JSON.
 */
public class VirtualBean implements Serializable {
    private String deviceId;
    private String deviceName;
    private String protocol;
    private String relativeDeviceId;
    private int remoteId;
    /**
     * Kept as a raw string: nothing here parses it, so a reader has to parse it and cope with
     * null.
     */
    private String config;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getRelativeDeviceId() {
        return relativeDeviceId;
    }

    public void setRelativeDeviceId(String relativeDeviceId) {
        this.relativeDeviceId = relativeDeviceId;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
