/*
 * Three boolean flags and a serial code for a device that is not yet bound. Flags that were never
 * set read false, so an empty object reports not bound, no disk found and no initialising needed,
 * while the serial code reads null.
 */
package com.gardetia.cloud.storage.bean;

/**
 * State of a device before it is bound: bound already, disk found, needs initialising, serial code.
 */
public class PreStatusBean {
    private boolean bind;
    private boolean diskFound;
    private boolean needInitial;
    private String serialCode;

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public boolean isDiskFound() {
        return diskFound;
    }

    public void setDiskFound(boolean diskFound) {
        this.diskFound = diskFound;
    }

    public boolean isNeedInitial() {
        return needInitial;
    }

    public void setNeedInitial(boolean needInitial) {
        this.needInitial = needInitial;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }
}
