/*
 * Walks the app from a cold launch as a signed-out user: splash, login with a registered demo
 * account, the main screen and each of its tabs, then the device's root folder, saving a
 * screenshot at each stop. It first seeds a fresh device folder with a subfolder and a text file
 * so the file list has entries.
 */
package com.gardetia.cloud.ui;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.activity.LoginActivity;
import com.gardetia.cloud.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start: runs the app from its launcher activity as a first-time user and saves each
 * screen it reaches to target/screens/ (native graphics, set in robolectric.properties). Run with:
 * mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private static final String DEMO_PHONE = "13800138000";

    @Test
    public void start() throws Exception {
        File root = AppDriver.deviceFolder();
        new File(root, "照片").mkdirs();
        Files.write(new File(root, "说明.txt").toPath(), "Gardetia".getBytes(StandardCharsets.UTF_8));
        // Signing out first makes the splash lead to LoginActivity, as asserted below.
        AppDriver.signOut();
        AppDriver.launch();
        // Half a second of app and real time lets the screen settle before the screenshot.
        AppDriver.rest(500);
        AppDriver.screenshot("01-splash");
        AppDriver.advance(AppDriver.SPLASH_DELAY_MS);
        assertTrue(AppDriver.next() instanceof LoginActivity);
        AppDriver.rest(500);
        AppDriver.screenshot("02-login-privacy");
        AppDriver.click(R.id.iv_agree);
        AppDriver.screenshot("03-login");

        // Registers the fixed number through AccountService so the login typed below has an
        // account to match.
        AppDriver.register(DEMO_PHONE, AppDriver.PASSWORD);
        AppDriver.type(R.id.et_account, DEMO_PHONE);
        AppDriver.type(R.id.et_pwd, AppDriver.PASSWORD);
        AppDriver.screenshot("04-login-filled");
        // click returns false when the button is hidden or disabled, so the assertion fails in
        // that case.
        assertTrue(AppDriver.click(R.id.btn_login));
        assertTrue(AppDriver.next() instanceof MainActivity);
        AppDriver.rest(1500);
        AppDriver.screenshot("05-main-first-run");
        closeFirstRunPrompts();
        AppDriver.screenshot("06-main-home");
        String[] tabs = {"07-main-file", "08-main-task", "09-main-mine"};
        // ids[i] pairs with the screenshot name tabs[i].
        int[] ids = {R.id.rb_file, R.id.rb_task, R.id.rb_mine};
        for (int i = 0; i < ids.length; i++) {
            AppDriver.click(ids[i]);
            AppDriver.rest(1500);
            closeFirstRunPrompts();
            AppDriver.screenshot(tabs[i]);
        }
        AppDriver.click(R.id.rb_file);
        AppDriver.rest(500);
        // The root folder's name appears on the file tab; tapping it starts the folder screen,
        // which next then brings up.
        AppDriver.clickText(root.getName());
        AppDriver.next();
        AppDriver.rest(1500);
        closeFirstRunPrompts();
        AppDriver.screenshot("10-file-list");
    }

    /** Closes the package offer an unpaid device's owner gets, then taps away the guides over the content view. */
    private static void closeFirstRunPrompts() {
        // The check keeps find from failing its assertion on iv_close when no offer is showing.
        if (AppDriver.findText("不同意") != null) {
            AppDriver.click(R.id.iv_close);
        }
        ViewGroup content = AppDriver.current().findViewById(android.R.id.content);
        // Each guide is an extra child of the content view: the top one is tapped and given time
        // to go, until only the page itself remains.
        while (content.getChildCount() > 1) {
            AppDriver.click(content.getChildAt(content.getChildCount() - 1));
            AppDriver.rest(500);
        }
    }
}
