/*
 * Mutable pair of two strings, filled either through the two-argument constructor or through the
 * setters.
 */
package com.gardetia.cloud.storage.bean;

/**
 * One label and value row.
 */
public class KeyBean {
    private String key;
    private String value;

    /**
     * Leaves key and value null, for callers that fill the row with setters afterwards.
     */
    public KeyBean() {
    }

    public KeyBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
