/*
 * Pairs a device id with a root string. The two-argument constructor sets both, while the
 * no-argument one leaves both null until the setters run.
 */
package com.gardetia.cloud.storage.bean;

public class PassDeviceBean {

    private String deviceId;
    private String root;

    public PassDeviceBean() {
    }

    public PassDeviceBean(String deviceId, String root) {
        this.deviceId = deviceId;
        this.root = root;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }
}
