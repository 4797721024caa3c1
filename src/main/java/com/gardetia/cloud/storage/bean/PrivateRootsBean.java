/*
 * Serializable record of one private root: a name, the name to show, an absolute path, a search
 * flag and a target user id. searchSupport reads false when never set. toUserId is a string while
 * UserInfoBean keeps its userId as a long, so matching the two needs a conversion.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * A private root of a device for one user.
 */
public class PrivateRootsBean implements Serializable {
    private String name;
    private String displayName;
    private String absPath;
    private boolean searchSupport;
    private String toUserId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAbsPath() {
        return absPath;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    public boolean isSearchSupport() {
        return searchSupport;
    }

    public void setSearchSupport(boolean searchSupport) {
        this.searchSupport = searchSupport;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
