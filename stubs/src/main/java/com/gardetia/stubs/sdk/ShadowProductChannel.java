/* Stand-in for the Go struct behind zallelia.ProductChannel: its fields live in this shadow. */
package com.gardetia.stubs.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import zallelia.ProductChannel;

@Implements(value = ProductChannel.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowProductChannel {
    private String channel = "";
    private String deviceLocale = "";
    private String oem = "";
    private String platform = "";
    private String versionName = "";

    @Implementation
    protected static int __New() {
        return Refs.next();
    }

    @Implementation protected String getChannel() { return channel; }
    @Implementation protected void setChannel(String v) { channel = v; }
    @Implementation protected String getDeviceLocale() { return deviceLocale; }
    @Implementation protected void setDeviceLocale(String v) { deviceLocale = v; }
    @Implementation protected String getOem() { return oem; }
    @Implementation protected void setOem(String v) { oem = v; }
    @Implementation protected String getPlatform() { return platform; }
    @Implementation protected void setPlatform(String v) { platform = v; }
    @Implementation protected String getVersionName() { return versionName; }
    @Implementation protected void setVersionName(String v) { versionName = v; }
}
