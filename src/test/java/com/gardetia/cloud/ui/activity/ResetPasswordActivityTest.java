/*
 * Checks password reset starting from the login screen. An account is registered with the default
 * password, and an SMS code is requested for its phone and entered with a new password. The app
 * must land on MainActivity signed in as the same user. A final login through AccountService with
 * the new password proves the stored password changed too.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.AccountService;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.stubs.sdk.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void resetsThePasswordBySmsCodeAndLogsIn() {
        AppDriver.signOut();
        String phone = AppDriver.newPhone();
        UserInfoBean user = AppDriver.register(phone, AppDriver.PASSWORD);
        assertTrue(AppDriver.startApp() instanceof LoginActivity);
        AppDriver.click(R.id.iv_agree);
        AppDriver.click(R.id.forgot_password);
        assertTrue(AppDriver.next() instanceof ResetPasswordActivity);

        AppDriver.type(R.id.et_account, phone);
        assertTrue(AppDriver.click(R.id.get_register_code_btn));
        // Only the arrival of the code is awaited here; the button's countdown is not checked.
        AppDriver.waitFor("the code", () -> SignIn.lastSmsCode(phone) != null);
        AppDriver.type(R.id.et_verifycode, SignIn.lastSmsCode(phone));
        AppDriver.type(R.id.et_password, "secret2");
        assertTrue(AppDriver.click(R.id.btn_login));
        assertTrue(AppDriver.next() instanceof MainActivity);

        assertEquals(user.getUserId(), UserSession.getInstance().getUser().getUserId());
        assertEquals(user.getUserId(), AppDriver.await(new AccountService().loginByPhone(phone, "secret2")).getResult().getUserId());
    }
}
