/*
 * Runs registration starting from the login screen. An SMS code is requested for a fresh phone,
 * and the send button must count down while the phone field is locked. A wrong code must be
 * refused with a toast and start no new screen. The real code must then sign the user in on
 * MainActivity. SignIn.lastSmsCode reads the code the stub service issued for that phone.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.stubs.sdk.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneRegisterActivityTest {

    @Test
    public void registersWithTheSmsCodeAfterRefusingAWrongOne() {
        AppDriver.signOut();
        assertTrue(AppDriver.startApp() instanceof LoginActivity);
        AppDriver.click(R.id.iv_agree);
        AppDriver.click(R.id.register);
        assertTrue(AppDriver.next() instanceof PhoneRegisterActivity);

        String phone = AppDriver.newPhone();
        AppDriver.type(R.id.et_account, phone);
        TextView sendCode = (TextView) AppDriver.find(R.id.get_register_code_btn);
        assertTrue(AppDriver.click(sendCode));
        // Waits for both the issued code and the disabled button, since the button stays disabled
        // while its countdown text runs.
        AppDriver.waitFor("the code", () -> SignIn.lastSmsCode(phone) != null && !sendCode.isEnabled());
        assertTrue(sendCode.getText().toString().endsWith("后重新获取"));
        assertFalse(AppDriver.find(R.id.et_account).isEnabled());
        // Advancing 61000 ms outlasts the countdown. After it, the button shows the retry text and
        // is enabled again.
        AppDriver.advance(61000);
        assertEquals("重新获取", sendCode.getText().toString());
        assertTrue(sendCode.isEnabled());

        String code = SignIn.lastSmsCode(phone);
        AppDriver.type(R.id.et_password, AppDriver.PASSWORD);
        // Chooses a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        AppDriver.type(R.id.et_verifycode, code.equals("000000") ? "111111" : "000000");
        assertTrue(AppDriver.click(R.id.btn_login));
        AppDriver.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The same button is tapped again after the debounce rest, now with the issued code.
        AppDriver.type(R.id.et_verifycode, code);
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        assertTrue(AppDriver.click(R.id.btn_login));
        assertTrue(AppDriver.next() instanceof MainActivity);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(phone, UserSession.getInstance().getPhone());
    }
}
