/*
 * Implements PagePresenter for an activity: it owns two lazily created dialogs and listens on
 * LocalBroadcastManager for a visibility-change broadcast that it forwards to an optional
 * listener. onCreate registers the receiver, and onDestroy unregisters it, releases the held
 * dialogs and clears context, listener and receiver, so onDestroy must come last. The dialog
 * getters rely on context still being set.
 */
package com.dranelio.easyexplorer.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranelio.easyexplorer.common.contract.PagePresenter;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.dranelio.easyexplorer.common.dialog.PlaceholderDialog;
import com.dranelio.easyexplorer.common.dialog.SpinnerDialog;
import com.dranelio.easyexplorer.common.utils.ResourceUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

public final class ActivityDelegateImpl implements PagePresenter {
    /**
     * A single receiver instance is registered and later unregistered, so the same object must be
     * kept between the two calls.
     */
    VisibleChangeReceiver receiver = new VisibleChangeReceiver();

    private Context context;
    VisibleChangeListener listener;

    private ActivityDelegateImpl(Context context, VisibleChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Factory; listener may be null, in which case broadcasts are received but ignored.
     */
    public static PagePresenter create(Context context, VisibleChangeListener listener) {
        return new ActivityDelegateImpl(context, listener);
    }

    SpinnerDialog deviceHelper;

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void handleMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCreate() {
        registerReceiver();

    }

    /**
     * Unregistering runs before context is cleared because it needs context to reach
     * LocalBroadcastManager.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver();
        ResourceUtils.release(storageHelper);
        ResourceUtils.release(networkHelper);
        ResourceUtils.release(deviceHelper);
        receiver = null;
        listener = null;
        context = null;
    }

    /**
     * Creates the SpinnerDialog once per delegate and returns the same instance afterwards.
     */
    @Override
    public SpinnerDialog getViewState() {
        if (deviceHelper == null) {
            deviceHelper = new SpinnerDialog(context);
        }
        return deviceHelper;
    }

    PlaceholderDialog storageHelper;

    @Override
    public void stopLoading() {
    }

    AlertDialog networkHelper;

    @Override
    public AlertDialog getProgressDialog() {
        if (networkHelper == null) {
            networkHelper = new AlertDialog(context);
        }
        return networkHelper;
    }

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.zx.arc.visible_change");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    private class VisibleChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.zx.arc.visible_change".equals(intent.getAction())) {
                // A broadcast without the visibility extra counts as not visible, since the
                // default is false.
                boolean visible = intent.getBooleanExtra("com.zx.arc.key_visible", false);
                if (listener != null) {
                    listener.onVisibleChanged(visible);
                }
            }
        }
    }

    /**
     * Receives the boolean taken from the broadcast extra.
     */
    public interface VisibleChangeListener {
        void onVisibleChanged(boolean isVisible);
    }
}
