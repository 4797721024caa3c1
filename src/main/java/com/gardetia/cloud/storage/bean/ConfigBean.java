/*
 * Holder of a storage's connection settings, with one getter and setter per field and no
 * validation or defaults; any field not set stays null.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Connection settings of a virtual storage, stored as JSON in its config.
 */
public class ConfigBean {
    /**
     * Every field is a String and may be null. Nothing in this class ties a provider value to the
     * fields that provider needs.
     */
    private String provider;
    private String endpoint;
    private String accessKey;
    private String ip;
    /**
     * The port is kept as text, so nothing here checks that it is numeric or within a valid range.
     */
    private String port;
    private String domain;
    private String url;
    private String username;
    /**
     * The password is held exactly as given, with no masking or encoding in this class.
     */
    private String password;
    private String home;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }
}
