/*
 * Checks, under Robolectric with TestApp as the application, that values written through one
 * ObjectPreferences or ProviderPrefs instance are read back by a separate instance, so they must
 * live in the backing store and not in the object. The first test also shows that two store names
 * keep separate key spaces. The second covers contains, float values and clear.
 */
package com.dranelio.easyexplorer.common.utils.serialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dranelio.easyexplorer.common.TestApp;
import com.dranelio.easyexplorer.common.utils.sp.prefs.ProviderPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Settings go ObjectPreferences -> ProviderPrefs -> MultiSPClient -> MultiSPProvider (from the
 * manifest) -> SharedPreferences, and come back the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ObjectPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesSurviveAFreshStore() {
        ObjectPreferences prefs = new ObjectPreferences(context, "userSession");
        prefs.putString("sessionId", "会话-42");
        prefs.putBoolean("autoBackup", true);
        prefs.putSerializable("roots", new ArrayList<>(Arrays.asList("/disk1", "/照片")));

        // A new instance with the same name holds nothing from the puts above, so these reads only
        // pass if every value made the full trip to storage, including the non-ASCII string and
        // the list.
        ObjectPreferences fresh = new ObjectPreferences(context, "userSession");
        assertEquals("会话-42", fresh.getString("sessionId"));
        assertTrue(fresh.getBoolean("autoBackup"));
        assertEquals(Arrays.asList("/disk1", "/照片"), fresh.getSerializable("roots"));

        // A different store name must miss on the same keys, giving null for a string and false
        // for a boolean.
        ObjectPreferences other = new ObjectPreferences(context, "deviceStore");
        assertNull(other.getString("sessionId"));
        assertFalse(other.getBoolean("autoBackup"));
    }

    @Test
    public void containsFloatAndClearReachTheProvider() {
        ProviderPrefs prefs = new ProviderPrefs(context, "aria2Config");
        prefs.putString("rpcPort", "6800");
        prefs.putFloat("ratio", 1.5f);

        assertTrue(prefs.contains("rpcPort"));
        assertFalse(prefs.contains("secret"));
        // A delta of zero demands the exact float back; 1.5f is exactly representable, so this is
        // safe to compare.
        assertEquals(1.5f, prefs.getFloat("ratio", 0f), 0f);

        prefs.clear();
        assertFalse(prefs.contains("rpcPort"));
        // After clear the key is gone, so the supplied default comes back instead of the old
        // value.
        assertEquals("none", prefs.getString("rpcPort", "none"));
    }
}
