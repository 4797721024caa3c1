/*
 * Shares one PermissionManager and requests runtime permissions through RxPermissions for the
 * activity most recently given to getInstance.
 */
package com.dranelio.easyexplorer.common.utils;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class PermissionManager {

    private static volatile PermissionManager instance;
    private static WeakReference<FragmentActivity> activityRef;

    /**
     * Double-checked locking on the volatile field creates one instance; activityRef is replaced
     * on every call, even when the instance already exists, so a later call redirects requests to
     * its own activity.
     */
    public static PermissionManager getInstance(FragmentActivity activity) {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        activityRef = new WeakReference<>(activity);
        return instance;
    }

    public Observable<Boolean> request(String... permissions) {
        FragmentActivity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null) {
            // A new RxPermissions wraps the activity on each request.
            return new RxPermissions(activity).request(permissions);
        }
        // This happens when no activity has been supplied yet or the last one is gone, so
        // callers must check for null.
        return null;
    }

}
