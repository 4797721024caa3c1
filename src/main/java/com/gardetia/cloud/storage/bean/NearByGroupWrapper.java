/*
 * Wraps the list of recent-file groups under entries; each group picks its own list item type, and
 * the list is null until it is set.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Recent files, in groups.
 */
public class NearByGroupWrapper {
    private List<NearByGroupBean> entries;

    public List<NearByGroupBean> getEntries() {
        return entries;
    }

    public void setEntries(List<NearByGroupBean> entries) {
        this.entries = entries;
    }
}
