package com.dranelio.easyexplorer.common.base.lifecycle;

import android.os.Bundle;

/**
 * Tracks whether the host fragment is seen by the user (resumed, not hidden, visible hint set):
 * calls host.onReload() each time it becomes visible and host.onConnectionLost() each time it
 * stops being visible.
 */
public class LifecycleDelegate {
    private final LifecycleHost host;
    private boolean resumed;
    private boolean hidden;
    private boolean userVisible = true;
    private boolean active;

    public LifecycleDelegate(LifecycleHost host) {
        this.host = host;
    }

    public boolean isActive() {
        return active;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
        update();
    }

    public void onPause() {
        resumed = false;
        update();
    }

    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        update();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        update();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
        resumed = false;
        update();
    }

    private void update() {
        boolean visible = resumed && !hidden && userVisible;
        if (visible == active) {
            return;
        }
        active = visible;
        if (visible) {
            host.onReload();
        } else {
            host.onConnectionLost();
        }
    }
}
