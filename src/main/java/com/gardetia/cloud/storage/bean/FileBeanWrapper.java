/*
 * Pairs a next string with a list of FileBean entries. Both are plain fields, set and read
 * independently, and neither is checked against or derived from the other.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class FileBeanWrapper {
    private String next;
    private List<FileBean> entries;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public List<com.gardetia.cloud.storage.bean.FileBean> getEntries() {
        return entries;
    }

    public void setEntries(List<com.gardetia.cloud.storage.bean.FileBean> entries) {
        this.entries = entries;
    }
}
