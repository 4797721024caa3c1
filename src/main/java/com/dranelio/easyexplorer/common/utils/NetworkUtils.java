/*
 * Classifies the active network through the application's ConnectivityManager and reports changes
 * of the default network to a listener. getNetworkType reads fresh capabilities on every call and
 * keeps no state. The registration posts each system callback to the main thread, and on connect
 * it reclassifies from the state at that moment.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.dranelio.easyexplorer.common.base.BaseApp;

public class NetworkUtils {

    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_MOBILE, NETWORK_UNKNOWN, NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }

    /**
     * May return null; both callers check for that.
     */
    private static ConnectivityManager manager() {
        return (ConnectivityManager) BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkType getNetworkType() {
        ConnectivityManager cm = manager();
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        // No active network, or no capabilities for it, both give NETWORK_NO.
        if (caps == null) {
            return NetworkType.NETWORK_NO;
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.NETWORK_WIFI;
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.NETWORK_ETHERNET;
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.NETWORK_MOBILE;
        }
        // Any transport not tested above gives NETWORK_UNKNOWN.
        return NetworkType.NETWORK_UNKNOWN;
    }

    public static boolean isWifiConnected() {
        return getNetworkType() == NetworkType.NETWORK_WIFI;
    }

    /**
     * The listener hears, on the main thread, each switch to another network and each loss of
     * the last one.
     */
    public static void registerNetworkStatusChangedListener(final OnNetworkStatusChangedListener listener) {
        ConnectivityManager cm = manager();
        if (cm == null || listener == null) {
            return;
        }
        // The system delivers these callbacks on its own thread; posting moves them to the main
        // thread.
        final Handler main = new Handler(Looper.getMainLooper());
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The type is read when the Runnable runs, not taken from the network
                        // passed in, so it reflects whichever network is active at that moment.
                        listener.onConnected(getNetworkType());
                    }
                });
            }

            @Override
            public void onLost(Network network) {
                // Posted to the same handler as onAvailable, so the listener hears both events in
                // the order they arrived.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDisconnected();
                    }
                });
            }
        });
    }
}
