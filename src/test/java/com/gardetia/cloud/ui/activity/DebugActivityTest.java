/*
 * Checks the debug tools screen reached from the account page and the key/value pages it opens.
 * Helpers read SettingItemView values, turn the laid-out rows of rv_layout into "key=value"
 * strings, tap a row by its key and press the toolbar's back arrow. The main test fakes storage
 * stats and a cache file, then checks the battery, version, device id, storage and cache rows and
 * clears the cache. It then drills into link status (clients, then peers) and device info and
 * backs out to Main. A second test only opens the media center and returns.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.widget.SettingItemView;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J36: the debug tools from the account page, their values and the nav drill-down to link status and device info. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    /**
     * Value text of the SettingItemView with this id on the current screen.
     */
    static String value(int id) {
        return ((SettingItemView) AppDriver.find(id)).getValue().toString();
    }

    /** The key/value rows of the list on screen: "key=value". */
    static List<String> rows() {
        // Reads only the children the RecyclerView has laid out, not every adapter item; the key
        // is the first child of each row's siv_key view, taken as a TextView.
        RecyclerView list = (RecyclerView) AppDriver.find(R.id.rv_layout);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            SettingItemView row = list.getChildAt(i).findViewById(R.id.siv_key);
            rows.add(((TextView) row.getChildAt(0)).getText() + "=" + row.getValue());
        }
        return rows;
    }

    static void tapRow(String key) {
        RecyclerView list = (RecyclerView) AppDriver.find(R.id.rv_layout);
        // Child i is matched with rows().get(i), which lists the children in the same order;
        // rows() is rebuilt on each pass, and with no match the error lists what was on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (rows().get(i).startsWith(key + "=")) {
                assertTrue(AppDriver.click(row));
                return;
            }
        }
        throw new AssertionError("no row " + key + " in " + rows());
    }

    /** Taps the back arrow of the screen's toolbar; returns the screen then on top. */
    static Activity up() {
        Toolbar toolbar = (Toolbar) AppDriver.find(R.id.toolbar);
        View arrow = null;
        // Keeps the last ImageButton among the toolbar's children as the arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            arrow = toolbar.getChildAt(i) instanceof ImageButton ? toolbar.getChildAt(i) : arrow;
        }
        assertNotNull("no back arrow", arrow);
        AppDriver.assertOnScreen(arrow);
        assertTrue(AppDriver.click(arrow));
        return AppDriver.current();
    }

    /** Signs in, opens Main, the "mine" tab and the debug tools. */
    static Activity openDebug() {
        AppDriver.signIn();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.rest(300);
        AppDriver.click(R.id.rb_mine);
        assertTrue(AppDriver.click(R.id.rl_debug));
        Activity debug = AppDriver.next();
        assertTrue(debug instanceof DebugActivity);
        return debug;
    }

    @Test
    public void showsTheToolsAndDrillsIntoLinkStatusAndDeviceInfo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File external = Environment.getExternalStorageDirectory();
        // Stats for external storage: 1000 blocks, 300 free, 250 available. The storage row must
        // use available blocks at 4096 bytes each, so 250 × 4096 = 1,024,000 bytes left of 1000 ×
        // 4096 = 4,096,000.
        ShadowStatFs.registerStats(external, 1000, 300, 250);
        File cached = new File(app.getCacheDir(), "j36-cached.bin");
        // A 307,200-byte file in the app cache dir gives the cache row something to report and
        // makes the clearing visible.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        ViewGroup battery = openDebug().findViewById(R.id.siv_backup);
        // switching the battery row on asks the system to leave the app out of battery optimisation
        AppDriver.click(battery.getChildAt(battery.getChildCount() - 1));
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        assertEquals(ZalleLiaManager.getInstance().getZalleLia().version(), value(R.id.siv_sdk_version));
        assertEquals(UserSession.getInstance().getDeviceHash(), value(R.id.siv_device_id));
        assertEquals("剩余空间" + Formatter.formatFileSize(app, 250 * 4096L) + "/共" + Formatter.formatFileSize(app, 1000 * 4096L),
                value(R.id.siv_local_info));
        String cacheSize = value(R.id.siv_cache);
        assertTrue(cacheSize, cacheSize.endsWith("KB"));
        assertTrue(AppDriver.click(R.id.siv_cache));
        // Tapping the cache row opens a confirmation quoting the same size; after confirming, the
        // file is gone and the row shows a different value.
        assertTrue(AppDriver.findText("清除缓存" + cacheSize) != null);
        assertTrue(AppDriver.clickText("确定"));
        assertFalse(cached.exists());
        assertNotEquals(cacheSize, value(R.id.siv_cache));

        assertTrue(AppDriver.click(R.id.siv_link_status));
        AppDriver.waitFor("the link status", () -> !rows().isEmpty());
        AppDriver.assertOnScreen(AppDriver.findText("clients"));
        tapRow("clients");
        assertEquals("clients", ((TextView) AppDriver.find(R.id.tv_title)).getText().toString());
        // Values are shown quoted, so the expected strings wrap them in double quotes; the clients
        // entry points at this device's hash.
        assertTrue(rows().toString(), rows().contains("toDeviceId=\"" + UserSession.getInstance().getDeviceHash() + "\""));
        tapRow("peers");
        assertTrue(rows().toString(), rows().contains("localAddr=\"127.0.0.1:8896\""));
        // localAddr is a plain value: tapping it leaves the page title at "peers" instead of
        // drilling further.
        tapRow("localAddr");
        assertEquals("peers", ((TextView) AppDriver.find(R.id.tv_title)).getText().toString());

        // A single back arrow from the peers level returns to DebugActivity.
        assertTrue(up() instanceof DebugActivity);
        assertTrue(AppDriver.click(R.id.siv_device_storage));
        AppDriver.waitFor("the device info", () -> !rows().isEmpty());
        // Device info lists this device's hash as deviceId; two back arrows then lead through
        // DebugActivity to Main.
        assertTrue(rows().toString(), rows().contains("deviceId=\"" + UserSession.getInstance().getDeviceHash() + "\""));
        assertTrue(up() instanceof DebugActivity);
        assertTrue(up() instanceof MainActivity);
    }

    @Test
    public void mediaCenterOpensFromTheAccountPage() {
        AppDriver.signIn();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.rest(300);
        AppDriver.click(R.id.rb_mine);
        assertTrue(AppDriver.click(R.id.rl_media_center));
        Activity media = AppDriver.next();
        assertTrue(media instanceof MediaCenterActivity);
        // isFinishing is false, so the media center stays open instead of closing at once.
        assertFalse(media.isFinishing());
        assertTrue(AppDriver.back() instanceof MainActivity);
    }
}
