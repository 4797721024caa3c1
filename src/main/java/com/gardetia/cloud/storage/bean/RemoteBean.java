/*
 * Pairs an int resource id for the icon with a display name; the no-argument constructor leaves
 * resId at 0 and name null.
 */
package com.gardetia.cloud.storage.bean;

/**
 * One kind of remote storage: its icon and name.
 */
public class RemoteBean {
    private int resId;
    private String name;

    public RemoteBean() {
    }

    public RemoteBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
