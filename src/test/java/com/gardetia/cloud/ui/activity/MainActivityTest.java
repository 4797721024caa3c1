/*
 * Checks MainActivity for a signed-in user in three ways. The bottom tabs must swap which fragment
 * fills R.id.content_ll. Two back presses close together must finish the activity. A session ended
 * behind the app's back must send the next action to LoginActivity. shownTab reads the fragment
 * manager to find the single visible fragment in that container.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.gardetia.android.R;
import com.gardetia.cloud.fragment.DeviceRootsFragment;
import com.gardetia.cloud.fragment.MainFragment;
import com.gardetia.cloud.fragment.MineFragment;
import com.gardetia.cloud.fragment.TaskFragment;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the class of the visible fragment hosted in content_ll, or null if none is visible.
     * The assertNull inside fails the test when two are visible at once, so a tab switch that
     * leaves the old fragment showing is caught.
     */
    private static Class<?> shownTab(MainActivity main) {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content_ll && fragment.isVisible()) {
                assertNull(shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        AppDriver.signIn();
        MainActivity main = (MainActivity) AppDriver.startApp();
        // Advances the clock 100 ms before the first check so the initial tab has time to appear.
        AppDriver.advance(100);
        assertEquals(MainFragment.class, shownTab(main));
        // The two arrays pair by index, each tab id with the fragment class it must show. Ending
        // on rb_main brings the screen back to its starting tab.
        int[] tabs = {R.id.rb_file, R.id.rb_task, R.id.rb_mine, R.id.rb_main};
        Class<?>[] fragments = {DeviceRootsFragment.class, TaskFragment.class, MineFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.click(tabs[i]);
            assertEquals(fragments[i], shownTab(main));
        }

        AppDriver.back();
        assertTrue(ShadowToast.showedToast("连续按2次退出App"));
        // The 2100 ms rest outlasts the gap allowed between presses, so the next press counts as a
        // new first press and the activity stays open. Only the third press, right after it,
        // finishes the activity.
        AppDriver.rest(2100);
        AppDriver.back();
        assertFalse(main.isFinishing());
        AppDriver.back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() throws Exception {
        AppDriver.signIn();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.advance(100);
        // Logging out through the SDK object directly mimics an expired session. The next tab
        // click must then route to login with the timeout toast and a cleared UserSession.
        ZalleLiaManager.getInstance().getZalleLia().logout();
        AppDriver.click(R.id.rb_file);
        assertTrue(AppDriver.next() instanceof LoginActivity);
        assertTrue(ShadowToast.showedToast("登录超时，请重新登录"));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
