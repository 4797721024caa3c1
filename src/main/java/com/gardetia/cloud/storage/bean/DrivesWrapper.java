/*
 * Plain accessor holder in which nothing links the numeric totals to the text totals or sums the
 * drives list.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * A device's disks and their totals.
 */
public class DrivesWrapper {
    /**
     * These are boxed Longs, so an absent total is null rather than 0, and unboxing a null one
     * throws.
     */
    private Long diskTotal;
    private Long diskUsed;
    /**
     * The text totals are stored as received and are not derived from the Long values here, so the
     * two can differ.
     */
    private String diskTotalStr;
    private String diskUsedStr;
    private List<DrivesBean> drives;

    public Long getDiskTotal() {
        return diskTotal;
    }

    public void setDiskTotal(Long diskTotal) {
        this.diskTotal = diskTotal;
    }

    public Long getDiskUsed() {
        return diskUsed;
    }

    public void setDiskUsed(Long diskUsed) {
        this.diskUsed = diskUsed;
    }

    public String getDiskTotalStr() {
        return diskTotalStr;
    }

    public void setDiskTotalStr(String diskTotalStr) {
        this.diskTotalStr = diskTotalStr;
    }

    public String getDiskUsedStr() {
        return diskUsedStr;
    }

    public void setDiskUsedStr(String diskUsedStr) {
        this.diskUsedStr = diskUsedStr;
    }

    public List<DrivesBean> getDrives() {
        return drives;
    }

    public void setDrives(List<DrivesBean> drives) {
        this.drives = drives;
    }
}
