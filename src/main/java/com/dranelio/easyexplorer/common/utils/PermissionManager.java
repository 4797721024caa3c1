package com.dranelio.easyexplorer.common.utils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class PermissionManager {

    private static PermissionManager instance;
    private static RxPermissions rxPermissions;

    public static PermissionManager getInstance(FragmentActivity activity) {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        // This is replaced on every call, so request() always uses the most recently passed
        // activity, for all callers.
        rxPermissions = new RxPermissions(activity);
        return instance;
    }

    public Observable<Boolean> request(String... permissions) {
        if (rxPermissions != null) {
            return rxPermissions.request(permissions);
        }
        // This happens only when no activity has been supplied yet, so callers must check for
        // null.
        return null;
    }

}
