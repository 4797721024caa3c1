/*
 * Holds one device's reported state (identity, addresses, serial codes, access flags, roots and
 * disk figures) as plain fields with getters and setters. Two static helpers map a root name, or a
 * device's owner and online flags, to a drawable resource id. Nothing is validated or derived on
 * set, so each field keeps exactly what was last assigned to it.
 */
package com.gardetia.cloud.storage.bean;

import com.gardetia.android.R;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that id, and instances written before
 * the change can then no longer be read.
 */
public class DeviceBean implements Serializable{

    private int id;
    private boolean online;
    private String deviceId;
    private String version;
    private String localAddr;
    private String pubAddr;
    private String serialCode;
    private String originalSerialCode;
    private boolean localAccess;
    private String name;
    private boolean virtual;
    private String icon;
    private String natType;
    private String ip;
    private List<RootsBean> roots;

    /**
     * diskTotal and diskUsed are kept apart from diskTotalStr and diskUsedStr, and no code here
     * formats one from the other, so a caller that updates a number must also set the matching
     * string.
     */
    private long diskTotal;
    private long diskUsed;
    private String diskTotalStr;
    private String diskUsedStr;
    private String pinCode;
    private int deviceType;
    private boolean owner;


    public DeviceBean() {
    }


    /**
     * Sets only deviceId, and every other field keeps its Java default: booleans false, ints and
     * longs 0, and references, including roots, null.
     */
    public DeviceBean(String deviceid) {
        this.deviceId = deviceid;
    }


    /**
     * Every root name falls to the same branch and yields R.drawable.ic_disk_name, whether or not
     * it is one of the listed cases. root must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public static int getRootResource(String root) {
        int id;
        switch (root) {
            case "private":
            case "share":
            case "usb0":
            default:
                id = R.drawable.ic_disk_name;
                break;

        }

        return id;
    }


    /**
     * Picks one of four icons from the owner and online flags: owner and online gives
     * ic_computer_unselected, owner and offline gives ic_computer_offline, non-owner and online
     * gives ic_device_cloud, and non-owner and offline gives ic_device_cloud_offline. For example,
     * an owned device that is offline resolves to ic_computer_offline. A null argument throws
     * NullPointerException at the first flag read.
     */
    public static int getDeviceResource(DeviceBean deviceBean) {
        int id;
        boolean b = deviceBean.isOwner();
        boolean b1 = deviceBean.isOnline();
        if (b) {
            if (b1) {
                id = R.drawable.ic_computer_unselected;
            } else {
                id = R.drawable.ic_computer_offline;
            }
        } else {
            if (b1) {
                id = R.drawable.ic_device_cloud;
            } else {
                id = R.drawable.ic_device_cloud_offline;

            }
        }
        return id;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLocalAddr() {
        return localAddr;
    }

    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    public String getPubAddr() {
        return pubAddr;
    }

    public void setPubAddr(String pubAddr) {
        this.pubAddr = pubAddr;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNatType() {
        return natType;
    }

    public void setNatType(String natType) {
        this.natType = natType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public List<RootsBean> getRoots() {
        return roots;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getRoots.
     */
    public void setRoots(List<RootsBean> vols) {
        this.roots = vols;
    }

    public boolean isLocalAccess() {
        return this.localAccess;
    }

    public void setLocalAccess(boolean localAccess) {
        this.localAccess = localAccess;
    }

    /**
     * Kept separately from serialCode, and setting one never changes the other.
     */
    public String getOriginalSerialCode() {
        return originalSerialCode;
    }

    public void setOriginalSerialCode(String originalSerialCode) {
        this.originalSerialCode = originalSerialCode;
    }

    public long getDiskTotal() {
        return diskTotal;
    }

    public void setDiskTotal(long diskTotal) {
        this.diskTotal = diskTotal;
    }

    public long getDiskUsed() {
        return diskUsed;
    }

    public void setDiskUsed(long diskUsed) {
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


    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }
}
