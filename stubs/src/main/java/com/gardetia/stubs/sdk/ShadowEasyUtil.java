/* Stand-in for the native side of zallelia.EasyUtil: FNV-1 hashing and debug flags. */
package com.gardetia.stubs.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import zallelia.EasyUtil;

@Implements(value = EasyUtil.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowEasyUtil {

    private static final Map<String, Boolean> debugFlags = new ConcurrentHashMap<>();

    @Implementation
    protected static int __New() {
        return Refs.next();
    }

    @Implementation
    protected String fnv32(String name) {
        return hash(name);
    }

    static String hash(String name) {
        int hash = 0x811c9dc5;
        for (byte b : name.getBytes(StandardCharsets.UTF_8)) {
            hash *= 0x01000193;
            hash ^= (b & 0xff);
        }
        return String.format("%08x", hash);
    }

    @Implementation
    protected void setDebug(String name, boolean debug) {
        debugFlags.put(name, debug);
    }

    @Implementation
    protected boolean shouldDebug(String name) {
        Boolean debug = debugFlags.get(name);
        return debug != null && debug;
    }
}
