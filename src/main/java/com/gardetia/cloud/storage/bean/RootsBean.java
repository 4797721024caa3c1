/*
 * Describes one named root entry: an internal name, an optional display name, a description, an
 * absolute path and two search flags, all stored as given with no validation. The three
 * constructors let callers set nothing, only the name, or both the display name and the name. The
 * remaining fields stay null or false until their setters run.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

public class RootsBean implements Serializable {
    private String displayName;
    private String name;
    private String description;
    private String absPath;
    /**
     * searchSupported and searchSupport are two independent fields with separate accessors;
     * setting one leaves the other unchanged.
     */
    private boolean searchSupported;
    private boolean searchSupport;

    public RootsBean() {
    }

    public RootsBean(String name) {
        this.name = name;
    }

    public RootsBean(String display, String name) {
        this.displayName = display;
        this.name = name;
    }

    public String getAbsPath() {
        return absPath;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads displayName, so bean property tools see this value under the name "display", not
     * "displayName".
     */
    public String getDisplay() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public boolean isSearchSupport() {
        return searchSupport;
    }

    public boolean isSearchSupported() {
        return searchSupported;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay(String display) {
        this.displayName = display;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchSupport(boolean searchSupport) {
        this.searchSupport = searchSupport;
    }

    public void setSearchSupported(boolean searchSupported) {
        this.searchSupported = searchSupported;
    }
}
