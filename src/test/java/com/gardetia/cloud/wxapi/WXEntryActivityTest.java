/*
 * Drives the WeChat login flow end to end under Robolectric. A fake WeChat package is installed
 * carrying the signature read from the SDK. The login button's outgoing auth intent is captured,
 * and a SendAuth response is fed back to the app's WXEntryActivity in the form WeChat uses. The
 * test asserts two things: the first answer for a new code leads through phone binding by SMS code
 * to MainActivity, and replaying the same request and code after signing out logs straight in as
 * the same user. installWeChat must run before askWeChat, and askWeChat before answer, because
 * answer addresses the package that askWeChat stored in requester.
 */
package com.gardetia.cloud.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.activity.BindingPhoneActivity;
import com.gardetia.cloud.ui.activity.LoginActivity;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.stubs.sdk.SignIn;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Installs a WeChat app signed as the SDK expects, so the SDK sends it the request. */
    private static void installWeChat() throws Exception {
        // The expected signature string is taken by reflection from the SDK's own field rather
        // than written into the test, so the fake package carries whatever value the SDK compares
        // against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The package the auth request came from: WeChat answers to its .wxapi.WXEntryActivity. */
    private static String requester;

    /** Taps WeChat login; returns the auth request WeChat received. */
    private static SendAuth.Req askWeChat() {
        AppDriver.click(R.id.wechat);
        // Robolectric records started activities instead of launching them, so the SDK's request
        // is taken off that queue here as a plain intent.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The default 0 is read only when the command type extra is missing.
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, sent.getIntExtra("_wxapi_command_type", 0));
        // The package that sent the request is the app under test; answer builds the reply's
        // target class from this name.
        requester = sent.getStringExtra("_mmessage_appPackage");
        SendAuth.Req req = new SendAuth.Req();
        // fromBundle restores the request's state, transaction and openId from the same extras,
        // and answer echoes all three back.
        req.fromBundle(sent.getExtras());
        return req;
    }

    /** WeChat's answer to the request, sent as WeChat sends it to the requesting package (checksum by the SDK's own function). */
    private static void answer(SendAuth.Req req, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The response carries the same state and transaction that the app put into its request.
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum below is computed over this exact content string, the SDK version and the
        // sender package. These must therefore be the same three values placed in the extras, or
        // the checksum would not cover what is sent.
        String content = "weixin://sendresp?appid=" + req.openId;
        int sdkVersion = 0x26000000;
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the Application
        // context rather than from an Activity.
        Intent intent = new Intent().setClassName(requester, requester + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        app.startActivity(intent);
    }

    @Test
    public void bindsAPhoneForANewWeChatUserThenLogsStraightIn() throws Exception {
        installWeChat();
        // Signing out first puts the app on LoginActivity at start, which the next assert relies
        // on.
        AppDriver.signOut();
        assertTrue(AppDriver.startApp() instanceof LoginActivity);
        AppDriver.click(R.id.iv_agree);
        SendAuth.Req req = askWeChat();
        assertEquals("snsapi_userinfo", req.scope);

        // The code is built from a number that newPhone returns. The first answer is expected to
        // go to phone binding, so this code must not already belong to a bound user.
        String wechatCode = "wx-" + AppDriver.newPhone();
        answer(req, wechatCode);
        // The response reaches WXEntryActivity first, which hands over to BindingPhoneActivity; no
        // session exists at that point.
        assertTrue(AppDriver.next() instanceof WXEntryActivity);
        assertTrue(AppDriver.next() instanceof BindingPhoneActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
        String phone = AppDriver.newPhone();
        AppDriver.type(R.id.et_account, phone);
        assertTrue(AppDriver.click(R.id.get_register_code_btn));
        // The SMS code arrives asynchronously, so the test polls until one is recorded for this
        // phone before typing it.
        AppDriver.waitFor("the code", () -> SignIn.lastSmsCode(phone) != null);
        AppDriver.type(R.id.et_verifycode, SignIn.lastSmsCode(phone));
        assertTrue(AppDriver.click(R.id.btn_login));
        assertTrue(AppDriver.next() instanceof MainActivity);
        assertTrue(UserSession.getInstance().isLoggedIn());
        // Kept to prove that the second WeChat login resolves to the same user.
        long userId = UserSession.getInstance().getUser().getUserId();

        // Finishing MainActivity and signing out returns the app to a logged-out state before the
        // same request and code are answered again.
        AppDriver.current().finish();
        AppDriver.signOut();
        // The WeChat code is now tied to the bound user, so the expected path skips
        // BindingPhoneActivity and goes straight to MainActivity with a success toast.
        answer(req, wechatCode);
        assertTrue(AppDriver.next() instanceof WXEntryActivity);
        assertTrue(AppDriver.next() instanceof MainActivity);
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals(userId, UserSession.getInstance().getUser().getUserId());
    }
}
