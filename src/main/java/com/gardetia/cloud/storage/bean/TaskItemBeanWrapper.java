package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * One page of transfer tasks; next is the position of the following page.
 */
public class TaskItemBeanWrapper {
    private String next;
    private List<TaskItemBean> entries;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public List<TaskItemBean> getEntries() {
        return entries;
    }

    public void setEntries(List<TaskItemBean> entries) {
        this.entries = entries;
    }
}
