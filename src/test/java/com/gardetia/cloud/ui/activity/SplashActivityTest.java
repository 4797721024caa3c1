/*
 * Checks how the splash screen routes on session state. Without a session, nothing starts until
 * the splash delay has passed, and then login opens and the splash is destroyed. With a stored
 * session, the app opens main.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensLoginAfterTheDelayWithoutASession() {
        AppDriver.signOut();
        SplashActivity splash = AppDriver.launch();
        // 100 ms before the delay runs out, no activity has been started and the splash is not
        // finishing.
        AppDriver.advance(AppDriver.SPLASH_DELAY_MS - 100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 200 ms more puts the clock 100 ms past the delay.
        AppDriver.advance(200);
        assertTrue(AppDriver.next() instanceof LoginActivity);
        assertTrue(splash.isDestroyed());
    }

    @Test
    public void opensMainWithAStoredSession() {
        AppDriver.signIn();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
    }
}
