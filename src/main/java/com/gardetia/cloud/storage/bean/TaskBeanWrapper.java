/*
 * Groups a list of TaskStatusBean entries under a title, together with an overall progress and an
 * upload speed. The totals are stored as they are set and are never derived from the entries.
 * Unlike PayInfoBean and RootsBean, this class does not implement Serializable.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class TaskBeanWrapper {
    private String title;
    private int totalProgress;
    private int totalUploadSpeed;
    private List<TaskStatusBean> entries;

    public List<TaskStatusBean> getEntries() {
        return entries;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public int getTotalUploadSpeed() {
        return totalUploadSpeed;
    }

    public void setEntries(List<TaskStatusBean> entries) {
        this.entries = entries;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void setTotalUploadSpeed(int totalUploadSpeed) {
        this.totalUploadSpeed = totalUploadSpeed;
    }
}
