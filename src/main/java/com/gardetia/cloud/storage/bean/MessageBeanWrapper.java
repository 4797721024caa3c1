/*
 * Wraps the message list under the entries field; getEntries returns null until setEntries is
 * called.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The user's messages.
 */
public class MessageBeanWrapper {
    private List<MessageBean> entries;

    public List<MessageBean> getEntries() {
        return entries;
    }

    public void setEntries(List<MessageBean> entries) {
        this.entries = entries;
    }
}
