/* Stand-in for the Go side's reference numbers of the zallelia proxies. */
package com.gardetia.stubs.sdk;

import java.util.concurrent.atomic.AtomicInteger;

final class Refs {
    private static final AtomicInteger next = new AtomicInteger(1);

    private Refs() {
    }

    static int next() {
        return next.getAndIncrement();
    }
}
