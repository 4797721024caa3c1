/*
 * Runs AccountService against the sign-in service, reading each sent code back with
 * SignIn.lastSmsCode and unwrapping results and errors with AppDriver.await and AppDriver.error.
 * One test registers and logs in, the other resets a password, each on a fresh random number from
 * AppDriver.newPhone.
 */
package com.gardetia.cloud.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.stubs.sdk.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {
    private final AccountService account = new AccountService();

    @Test
    public void registersWithTheSentCodeAndRefusesAWrongOne() throws Exception {
        String phone = AppDriver.newPhone();
        String codeToken = AppDriver.await(account.sendSmsCode(phone, 1));
        String code = SignIn.lastSmsCode(phone);
        // Picks a six-digit code sure to differ from the sent one: "111111" only if the sent code
        // is "000000", else "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";

        // The wrong code must end in an error carrying exactly this message; the same codeToken is
        // then reused with the right code.
        assertEquals("验证码错误", AppDriver.error(account.registerByPhone(phone, wrong, "secret1", codeToken)).getMessage());

        UserInfoBean user = AppDriver.await(account.registerByPhone(phone, code, "secret1", codeToken)).getResult();
        assertFalse(user.getSessionId().isEmpty());
        assertEquals(user.getUserId(), AppDriver.await(account.loginByPhone(phone, "secret1")).getResult().getUserId());
        assertEquals("账号或密码错误", AppDriver.error(account.loginByPhone(phone, "secret2")).getMessage());
    }

    @Test
    public void resetsThePasswordWithTheSentCode() throws Exception {
        String phone = AppDriver.newPhone();
        UserInfoBean user = AppDriver.register(phone, "secret1");
        String codeToken = AppDriver.await(account.sendSmsCode(phone, 2));
        String code = SignIn.lastSmsCode(phone);

        // Appending a digit makes the code differ from the sent one in every case.
        assertEquals("验证码错误", AppDriver.error(account.resetPasswordAndLogin(phone, code + "1", "secret2", codeToken)).getMessage());
        UserInfoBean reset = AppDriver.await(account.resetPasswordAndLogin(phone, code, "secret2", codeToken)).getResult();

        assertEquals(user.getUserId(), reset.getUserId());
        // The reset keeps the user id but issues a new session id, and afterwards only the new
        // password logs in.
        assertNotEquals(user.getSessionId(), reset.getSessionId());
        assertEquals("账号或密码错误", AppDriver.error(account.loginByPhone(phone, "secret1")).getMessage());
        assertEquals(user.getUserId(), AppDriver.await(account.loginByPhone(phone, "secret2")).getResult().getUserId());
    }
}
