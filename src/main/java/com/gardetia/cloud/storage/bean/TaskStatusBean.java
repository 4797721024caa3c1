/*
 * Mutable record of one job's key, status text and progress. progress is an int that reads 0 when
 * never set, and status is free text whose values are not checked here.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Progress of one running job.
 */
public class TaskStatusBean {
    private String jobKey;
    private String status;
    private int progress;

    public String getJobKey() {
        return jobKey;
    }

    public void setJobKey(String jobKey) {
        this.jobKey = jobKey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
