/*
 * Drives the login screen under Robolectric with a freshly registered phone account after signing
 * out. It ticks the agreement box and checks the login button's enabled state as the account and
 * password fields change. A wrong password must keep the user on this screen with an error toast
 * and no session. The right password must then open MainActivity, with UserSession holding that
 * phone.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logsInByPhoneAndPassword() {
        AppDriver.signOut();
        String phone = AppDriver.newPhone();
        AppDriver.register(phone, AppDriver.PASSWORD);
        assertTrue(AppDriver.startApp() instanceof LoginActivity);
        assertTrue(AppDriver.click(R.id.iv_agree));

        View login = AppDriver.find(R.id.btn_login);
        assertFalse(login.isEnabled());
        AppDriver.type(R.id.et_account, phone);
        assertFalse(login.isEnabled());
        AppDriver.type(R.id.et_pwd, "wrong-1");
        assertTrue(login.isEnabled());
        // A single space in the account field disables the button again, so input that is only
        // blank counts as empty.
        AppDriver.type(R.id.et_account, " ");
        assertFalse(login.isEnabled());
        AppDriver.type(R.id.et_account, phone);

        assertTrue(AppDriver.click(login));
        AppDriver.waitFor("the error", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A null result from peekNextStartedActivity shows that the failed attempt started no new
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(UserSession.getInstance().isLoggedIn());

        AppDriver.type(R.id.et_pwd, AppDriver.PASSWORD);
        // The rest of AppDriver.DEBOUNCE_MS comes between the two taps on the same login button.
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        assertTrue(AppDriver.click(login));
        assertTrue(AppDriver.next() instanceof MainActivity);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(phone, UserSession.getInstance().getPhone());
    }
}
