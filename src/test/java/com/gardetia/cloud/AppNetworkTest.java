/*
 * Calls the app's registered network callbacks by hand and checks the toast shown when the
 * connection is lost and then when a cellular one returns. The application must already have
 * registered at least one callback when the test starts, which the first assertion checks.
 */
package com.gardetia.cloud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppNetworkTest {

    @Test
    public void tellsTheUserOfEachNetworkChange() {
        // Runs the main-looper work queued at startup first, so any toast it posted is wiped by
        // the reset and cannot satisfy the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        assertFalse(shadowOf(cm).getNetworkCallbacks().isEmpty());
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // The active network is marked cellular before any callback fires, so the later
        // onAvailable pass sees a mobile transport.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), mobile);

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Every registered callback is called, so the test does not depend on which of them
            // shows the toast.
            callback.onLost(cm.getActiveNetwork());
        }
        // Toasts are posted through the main looper, so it is idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("暂无网络连接，请检查网络"));
        // Resetting here means the next check can only be met by a toast shown after onAvailable.
        ShadowToast.reset();

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("NETWORK_MOBILE"));
    }
}
