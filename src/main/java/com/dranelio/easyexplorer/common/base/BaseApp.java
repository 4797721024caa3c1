/*
 * Keeps process-wide static references to the base context, stored in attachBaseContext, and the
 * application context, stored in onCreate; the getters return null until those callbacks have run.
 */
package com.dranelio.easyexplorer.common.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * Title: BaseApp
 * <p>
 * Description: 基础的base application
 */
public class BaseApp extends Application {
    /**
     * getApp, getAppContext and getCachedAppContext all return the same appContext field.
     */
    public static Context getApp() {
        return appContext;
    }

    /**
     * Set in attachBaseContext, which the framework calls before onCreate.
     */
    private static Context baseContext = null;
    private static Context appContext = null;

    public static Context getAttachedContext() {
        return baseContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getCachedAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        baseContext = base;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        Thread.currentThread();
        android.os.Process.myTid();
        getMainLooper();
        new Handler();
    }
}
