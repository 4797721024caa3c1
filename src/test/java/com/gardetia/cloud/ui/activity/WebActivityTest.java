/*
 * Opens WebActivity from the debug screen and checks that it loads the bundled asset page. The
 * right-hand menu must reload the page, copy its URL with a toast, and refuse to open a file URL
 * in the browser without starting anything. Three bridge calls are then made: one starts
 * FileListActivity at the device's abs path, one opens a second WebActivity whose http page the
 * browser item does hand off as ACTION_VIEW, and one finishes the page.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** J35: the JS bridge page from the debug tools: page loaded, the menu's reload, copy and browser, and the page's calls into the app. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** Calls a method of the page's "android" object as the page's script does: by name, only if exposed to JavaScript. */
    private static void js(WebView view, String method) throws Exception {
        // The bridge is looked up under the name the page's script uses.
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        Method called = bridge.getClass().getMethod(method);
        // A WebView exposes only methods annotated with @JavascriptInterface, so a public method
        // without it could not be called from the page.
        assertNotNull(method + " is not exposed to the page", called.getAnnotation(JavascriptInterface.class));
        called.invoke(bridge);
        // Runs any work the bridge posted, such as starting an activity, before the caller
        // asserts.
        AppDriver.idle();
    }

    /**
     * Rests 600 ms before tapping the menu icon, so consecutive menu picks are spaced apart.
     */
    private static void menu(String item) {
        AppDriver.rest(600);
        assertTrue(AppDriver.click(R.id.iv_right));
        assertTrue(AppDriver.clickText(item));
    }

    private static Intent started() {
        // Pops the next started intent off the application, or returns null when nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsThePageWithItsMenuAndBridge() throws Exception {
        DebugActivityTest.openDebug();
        assertTrue(AppDriver.click(R.id.siv_js));
        WebActivity web = (WebActivity) AppDriver.next();
        WebView view = web.agentWeb.getWebCreator().getWebView();
        String page = "file:///android_asset/jsandroid.html";
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        menu("刷新网页");
        assertEquals(1, shadowOf(view).getReloadInvocations());
        menu("复制链接");
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        menu("在浏览器打开");
        assertEquals(page + " 该链接无法使用浏览器打开。", ShadowToast.getTextOfLatestToast());
        // The file URL is refused with the toast above, so no browser intent may be queued.
        assertNull(started());

        js(view, "gotoNativeRoot");
        Intent files = started();
        assertEquals(FileListActivity.class.getName(), files.getComponent().getClassName());
        // The path extra is "/" plus the session's device hash plus "/abs/".
        assertEquals("/" + UserSession.getInstance().getDeviceHash() + "/abs/", files.getStringExtra(FileListActivity.KEY_PATH));

        js(view, "gotoWeb");
        WebActivity portal = (WebActivity) AppDriver.next();
        assertEquals("https://www.portal.example", shadowOf(portal.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        menu("在浏览器打开");
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.portal.example", browser.getDataString());
        // Going back from the second page must land on the first WebActivity.
        assertTrue(AppDriver.back() == web);

        // The first page's bridge is still called after returning, and it must finish that
        // activity.
        js(view, "btBack");
        assertTrue(web.isFinishing());
    }
}
