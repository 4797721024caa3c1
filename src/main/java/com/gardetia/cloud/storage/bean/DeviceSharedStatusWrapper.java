/*
 * Holder for a device's list of share entries, with one accessor pair; the list is null until it
 * is set.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The users a device is shared with.
 */
public class DeviceSharedStatusWrapper {
    private List<DeviceSharedStatusBean> sharedUsers;

    public List<DeviceSharedStatusBean> getSharedUsers() {
        return sharedUsers;
    }

    public void setSharedUsers(List<DeviceSharedStatusBean> sharedUsers) {
        this.sharedUsers = sharedUsers;
    }
}
