/*
 * Holds what is known about a nearby device (ids, serial, location, type, brand, version and three
 * status flags) as independent fields with getters and setters only. No field is derived from
 * another.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the fields, and
 * changing those fields makes older serialized forms unreadable.
 */
public class NeighborDeviceBean implements Serializable {

    private String deviceId;
    private String deviceSerial;
    private String location;
    /**
     * A raw int with no range check, which reads as 0 when never set.
     */
    private int deviceType;
    private String brand;
    /**
     * bind, serverConnected and needInitial each default to false and are set separately, and
     * nothing here keeps them consistent with one another.
     */
    private boolean bind;
    private String version;
    private boolean serverConnected;
    private boolean needInitial;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isServerConnected() {
        return serverConnected;
    }

    public void setServerConnected(boolean serverConnected) {
        this.serverConnected = serverConnected;
    }

    public boolean isNeedInitial() {
        return needInitial;
    }

    public void setNeedInitial(boolean needInitial) {
        this.needInitial = needInitial;
    }
}
