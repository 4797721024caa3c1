/*
 * Holder of a device's roots: one shared RootsBean and a list of per-user UserRootsBean entries,
 * with plain accessors.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The shared root of a device and the private roots of each user.
 */
public class DeviceRootsBean {
    /**
     * The id is an int, so a missing id reads as 0, while shareRoot and userRoots stay null when
     * not set.
     */
    private int id;
    private RootsBean shareRoot;
    private List<UserRootsBean> userRoots;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RootsBean getShareRoot() {
        return shareRoot;
    }

    public void setShareRoot(RootsBean shareRoot) {
        this.shareRoot = shareRoot;
    }

    public List<UserRootsBean> getUserRoots() {
        return userRoots;
    }

    public void setUserRoots(List<UserRootsBean> userRoots) {
        this.userRoots = userRoots;
    }
}
