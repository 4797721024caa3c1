/* Stand-in for the Go struct behind zallelia.SdkConfig: its fields live in this shadow. */
package com.gardetia.stubs.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import zallelia.FileTree;
import zallelia.SdkConfig;

@Implements(value = SdkConfig.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowSdkConfig {
    private String serverAddr = "";
    private String apiAddr = "";
    private String deviceId = "";
    private String logPath = "";
    private String cachePath = "";
    private String downloadPath = "";
    private boolean wifi;
    private FileTree rootTree;

    @Implementation
    protected static int __New() {
        return Refs.next();
    }

    @Implementation protected String getServerAddr() { return serverAddr; }
    @Implementation protected void setServerAddr(String v) { serverAddr = v; }
    @Implementation protected String getApiAddr() { return apiAddr; }
    @Implementation protected void setApiAddr(String v) { apiAddr = v; }
    @Implementation protected String getDeviceId() { return deviceId; }
    @Implementation protected void setDeviceId(String v) { deviceId = v; }
    @Implementation protected String getLogPath() { return logPath; }
    @Implementation protected void setLogPath(String v) { logPath = v; }
    @Implementation protected String getCachePath() { return cachePath; }
    @Implementation protected void setCachePath(String v) { cachePath = v; }
    @Implementation protected String getDownloadPath() { return downloadPath; }
    @Implementation protected void setDownloadPath(String v) { downloadPath = v; }
    @Implementation protected boolean getWifi() { return wifi; }
    @Implementation protected void setWifi(boolean v) { wifi = v; }
    @Implementation protected FileTree getRootTree() { return rootTree; }
    @Implementation protected void setRootTree(FileTree v) { rootTree = v; }
}
