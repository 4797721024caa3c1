/*
 * Three strings describing one found server: its NetBIOS name, its IP address as text and its
 * domain. Each reads null until set, and nothing here parses or checks the address.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A Samba server found by the device.
 */
public class SambaServerBean {
    private String netbiosName;
    private String netbiosIp;
    private String domain;

    public String getNetbiosName() {
        return netbiosName;
    }

    public void setNetbiosName(String netbiosName) {
        this.netbiosName = netbiosName;
    }

    public String getNetbiosIp() {
        return netbiosIp;
    }

    public void setNetbiosIp(String netbiosIp) {
        this.netbiosIp = netbiosIp;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
