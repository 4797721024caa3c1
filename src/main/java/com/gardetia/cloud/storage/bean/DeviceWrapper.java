/*
 * Serializable holder of a DeviceBean list with one accessor pair. Serializing it also requires
 * DeviceBean to be serializable.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The devices of the account.
 */
public class DeviceWrapper implements Serializable {
    private List<DeviceBean> devices;

    public List<DeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }
}
