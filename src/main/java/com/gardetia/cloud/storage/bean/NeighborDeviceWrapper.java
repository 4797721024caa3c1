/*
 * Serializable holder for the list of devices found nearby, so it can be passed where Serializable
 * is required; the list stays null until setDevices is called.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Devices found on the local network.
 */
public class NeighborDeviceWrapper implements Serializable {
    private List<NeighborDeviceBean> devices;

    public List<NeighborDeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<NeighborDeviceBean> devices) {
        this.devices = devices;
    }
}
