package com.gardetia.cloud.storage.bean;

/**
 * One started job: the device it runs on and the key its progress is asked by.
 */
public class JobBean {
    private String deviceId;
    private String jobKey;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getJobKey() {
        return jobKey;
    }

    public void setJobKey(String jobKey) {
        this.jobKey = jobKey;
    }
}
