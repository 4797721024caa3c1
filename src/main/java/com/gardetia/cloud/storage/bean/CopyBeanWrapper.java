package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The jobs a copy, move or download request started.
 */
public class CopyBeanWrapper {
    private List<JobBean> jobs;

    public List<JobBean> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobBean> jobs) {
        this.jobs = jobs;
    }
}
