/*
 * Navigation host that also serves as a LifecycleHost with fixed answers. It always reports its
 * lifecycle as inactive, returns a null delegate, and ignores connection-lost and reload
 * callbacks.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import androidx.navigation.fragment.NavHostFragment;

import com.dranelio.easyexplorer.common.base.lifecycle.LifecycleDelegate;
import com.dranelio.easyexplorer.common.base.lifecycle.LifecycleHost;

public class MyNavHostFragment extends NavHostFragment implements LifecycleHost {
    @Override
    public boolean isLifecycleActive() {
        return false;
    }

    @Override
    public LifecycleDelegate getLifecycleDelegate() {
        return null;
    }

    @Override
    public void onConnectionLost() {
    }

    @Override
    public void onReload() {
    }
}
