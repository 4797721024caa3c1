/*
 * Contract for components owning a LifecycleDelegate, with an active-state query and
 * connection-lost and reload hooks.
 */
package com.dranelio.easyexplorer.common.base.lifecycle;

public interface LifecycleHost {
    boolean isLifecycleActive();

    LifecycleDelegate getLifecycleDelegate();

    void onConnectionLost();

    void onReload();
}
