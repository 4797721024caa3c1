/* Stand-in for the Go struct behind zallelia.SmsCodeResult: its field lives in this shadow. */
package com.gardetia.stubs.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import zallelia.SmsCodeResult;

@Implements(value = SmsCodeResult.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowSmsCodeResult {
    private String codeNonce = "";

    @Implementation
    protected static int __New() {
        return Refs.next();
    }

    @Implementation protected String getCodeNonce() { return codeNonce; }
    @Implementation protected void setCodeNonce(String v) { codeNonce = v; }
}
