package com.gardetia.cloud.storage.bean;

/**
 * One disk of a device with its size and use as text.
 */
public class DrivesBean {
    private String name;
    private String totalStr;
    private String usedStr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalStr() {
        return totalStr;
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    public String getUsedStr() {
        return usedStr;
    }

    public void setUsedStr(String usedStr) {
        this.usedStr = usedStr;
    }
}
