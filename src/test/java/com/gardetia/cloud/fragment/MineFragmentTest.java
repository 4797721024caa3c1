/*
 * Checks the Mine tab: the account shown for a newly registered number, the logout flow, and the
 * version check. The check offers a newer version until the user skips it, and for a later version
 * it hands the downloaded APK to the installer. The latest version and the update folder come from
 * system properties that the test sets and clears in finally. That way other tests in the same JVM
 * see the defaults even if an assertion fails midway.
 */
package com.gardetia.cloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.activity.LoginActivity;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.viewmodel.VersionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsTheMaskedAccountAndLogsOut() {
        // Signs out first so the session holds only the user registered below.
        AppDriver.signOut();
        // A random four-digit group gives a different number on most runs, so registration is
        // unlikely to hit a number already taken.
        String group = String.format("%04d", new Random().nextInt(10000));
        String phone = "137" + group + group;
        UserSession.getInstance().setUser(AppDriver.register(phone, AppDriver.PASSWORD));
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.advance(100);
        AppDriver.click(R.id.rb_mine);
        View mine = ((MainActivity) AppDriver.current()).getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        // The middle digits are masked and the last four kept. For example, group 0042 gives phone
        // 13700420042, shown as 137****0042; the last four equal the group because it appears
        // twice.
        assertEquals("137****" + group, ((TextView) mine.findViewById(R.id.name)).getText().toString());
        assertEquals(phone, ((TextView) mine.findViewById(R.id.tel)).getText().toString());
        assertEquals("V 1.5.2", ((TextView) mine.findViewById(R.id.version)).getText().toString());

        assertTrue(AppDriver.click(mine.findViewById(R.id.shutdown)));
        // Logout asks for confirmation, and only the confirm button signs the user out.
        assertTrue(AppDriver.clickText("确定"));
        assertTrue(AppDriver.next() instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
        // The token is cleared to an empty string, not to null.
        assertEquals("", UserSession.getInstance().getSessionToken());
    }

    /** Starts the app signed in and waits for Main's own version check. */
    private static void startAndCheckVersion() {
        MainActivity main = (MainActivity) AppDriver.startApp();
        VersionViewModel version = ViewModelProviders.of(main).get(VersionViewModel.class);
        // The check answers asynchronously, so a non-null LiveData value marks that it has run;
        // only then does the presence or absence of the dialog mean anything.
        AppDriver.waitFor("the version check", () -> version.getVersionLiveData().getValue() != null);
    }

    @Test
    public void offersANewerVersionUntilItIsSkipped() throws Exception {
        AppDriver.signIn();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.advance(100);
        AppDriver.click(R.id.rb_mine);
        View update = ((MainActivity) AppDriver.current()).getSupportFragmentManager().findFragmentByTag("MineFragment").getView().findViewById(R.id.update);
        assertTrue(AppDriver.click(update));
        // With no property set, the check finds the installed version current and says so in a
        // toast.
        AppDriver.waitFor("the answer", () -> ShadowToast.showedToast("已是最新版本"));
        try {
            System.setProperty("gardetia.app.latestVersion", "1.6.0");
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            assertTrue(AppDriver.click(update));
            AppDriver.waitFor("the update dialog", () -> AppDriver.findText("发现新版本 V1.6.0") != null);
            // Skipping records 1.6.0, so the next start must not offer it again.
            assertTrue(AppDriver.clickText("跳过该版本"));

            startAndCheckVersion();
            assertNull(AppDriver.findText("发现新版本 V1.6.0"));
            System.setProperty("gardetia.app.latestVersion", "1.7.0");
            // A version newer than the skipped one is offered again on the next start.
            startAndCheckVersion();
            assertNotNull(AppDriver.findText("发现新版本 V1.7.0"));

            File updates = Files.createTempDirectory("gardetia-update").toFile();
            System.setProperty("gardetia.update.root", updates.getPath());
            // The APK's content is known text, so the downloaded copy can be compared byte for
            // byte below.
            Files.write(new File(updates, "app-1.7.0.apk").toPath(), "apk 1.7.0".getBytes());
            assertTrue(AppDriver.clickText("立即更新"));
            AppDriver.waitFor("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installer Intent names the file by its last path segment; the copy must sit in
            // the app's external Downloads folder with the same bytes.
            File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
            assertEquals("apk 1.7.0", new String(Files.readAllBytes(apk.toPath())));
        } finally {
            System.clearProperty("gardetia.app.latestVersion");
            System.clearProperty("gardetia.update.root");
        }
    }
}
