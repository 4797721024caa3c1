/*
 * Confirms another client's login by QR code. The signed-in user opens the scanner, and a picture
 * holding a login URL is picked. ScanLoginActivity must name the current user's phone, and on
 * confirm it must finish with a success toast.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanLoginJobTest {

    @Test
    public void anotherClientsLoginIsConfirmedFromItsQrCode() throws Exception {
        UserInfoBean user = AppDriver.signIn();
        ScanQRCodeActivity.start(AppDriver.startApp());
        Activity scan = AppDriver.next();
        assertTrue(scan instanceof ScanQRCodeActivity);
        // The picked picture carries a login URL whose actionUrl query parameter is itself
        // URL-encoded. The scanner must route it to ScanLoginActivity.
        DeviceBindJobTest.pickPicture(scan, "https://www.service.example/qrlogin?actionUrl=gardetia%3A%2F%2Flogin%2Fconfirm%3Fticket%3D7f3a");
        Activity confirm = AppDriver.next();
        assertTrue(confirm instanceof ScanLoginActivity);
        assertEquals("即将使用" + com.gardetia.cloud.store.UserSession.getInstance().getPhone() + "登录", DeviceDirectoryJobTest.text(R.id.tv_login_account));

        AppDriver.click(R.id.btn_login);
        AppDriver.waitFor("the confirmation", confirm::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
