/* Stand-in for the native side of the zallelia SDK (package functions of zallelia.Zallelia), bound by Robolectric. */
package com.gardetia.stubs.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import zallelia.KVDB;
import zallelia.ProductChannel;
import zallelia.SdkConfig;
import zallelia.StateChange;
import zallelia.ZalleLia;
import zallelia.Zallelia;

@Implements(value = Zallelia.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowZallelia {

    @Implementation
    protected static void _init() {
    }

    @Implementation
    protected static ZalleLia newZalleLia(SdkConfig cfg, ProductChannel productChannel, StateChange agent, KVDB kvDB) throws Exception {
        return new ZalleLia(cfg, productChannel, agent, kvDB);
    }
}
