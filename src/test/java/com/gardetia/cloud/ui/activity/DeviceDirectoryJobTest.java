/*
 * Holds screen helpers shared with other tests and one test of a device's root folders. The
 * helpers wait for and tap list rows, confirm that a screen came back through
 * FLAG_ACTIVITY_REORDER_TO_FRONT, pass a finished child's result to its parent by reflection and
 * walk the folder picker. The test sets the share root, adds a private root for the signed-in user
 * through the members screen, submits, and reads the saved roots back from the server. Results go
 * from child to parent with request code 1 from the root editors and 2 from the members screen.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeviceDirectoryJobTest {
    /** Taps the list row showing text, once the list has laid it out. */
    static void clickRow(String text) {
        // A one-element array lets the lambda hand the found row out, since a lambda cannot assign
        // a local.
        View[] row = new View[1];
        AppDriver.waitFor("a row " + text, () -> {
            View view = shows(text) ? AppDriver.findText(text) : null;
            // Climbs to the child of the RecyclerView; reaching a parent that is not a View yields
            // null, so waitFor polls again instead of failing.
            while (view != null && !(view.getParent() instanceof RecyclerView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            row[0] = view;
            return view != null;
        });
        assertTrue(AppDriver.click(row[0]));
    }

    /** A screen started with FLAG_ACTIVITY_REORDER_TO_FRONT: the waiting one comes back instead of a new one. */
    static Activity reorderedToFront(Class<? extends Activity> type) {
        // Waits for a started intent, consumes it and checks that it names type with the reorder
        // flag; the top screen must then be of that class.
        AppDriver.waitFor("a screen to come back", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        Activity top = AppDriver.current();
        assertEquals(type, top.getClass());
        return top;
    }

    /** The child finished: its result goes back to the screen that asked for it with requestCode. */
    static Activity resultTo(Activity parent, int requestCode, Activity child) {
        // The child must already be finishing; its result code and intent are passed to the
        // parent's protected onActivityResult, then the looper idles and the new top is returned.
        AppDriver.current();
        assertTrue(child.isFinishing());
        ReflectionHelpers.callInstanceMethod(Activity.class, parent, "onActivityResult",
                ClassParameter.from(int.class, requestCode), ClassParameter.from(int.class, shadowOf(child).getResultCode()),
                ClassParameter.from(Intent.class, shadowOf(child).getResultIntent()));
        AppDriver.idle();
        return AppDriver.current();
    }

    /** In the folder picker opened by the last tap, goes down the folders on the device and confirms the last. */
    static void pickFolder(String... folders) {
        // Each tapped folder opens another ChoosePathActivity, so n folders mean n + 1 pickers:
        // pickFolder("共享空间", "照片") taps 共享空间 in the first picker, 照片 in the second, and confirms
        // in the third once its path ends with 照片. At least one folder is needed, since the last
        // one is read from folders.
        for (String folder : folders) {
            assertTrue(AppDriver.next() instanceof ChoosePathActivity);
            AppDriver.waitFor("the device's folders", () -> shows(folder));
            clickRow(folder);
        }
        assertTrue(AppDriver.next() instanceof ChoosePathActivity);
        AppDriver.waitFor("the folder to load", () -> text(R.id.tv_current_path).endsWith(folders[folders.length - 1]));
        assertTrue(AppDriver.click(R.id.btn_confirm));
    }

    static boolean shows(String text) {
        return AppDriver.findText(text) != null;
    }

    static String text(int id) {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    @Test
    public void shareAndPrivateRootsAreEditedAndSaved() {
        File root = AppDriver.deviceFolder();
        // Two folders in the device root; 照片 becomes the private root below.
        new File(root, "照片").mkdirs();
        new File(root, "文档").mkdirs();
        UserInfoBean user = AppDriver.signIn();
        DeviceListActivity.start(AppDriver.startApp());
        assertTrue(AppDriver.next() instanceof DeviceListActivity);
        AppDriver.waitFor("the device list", () -> shows("家庭存储"));
        AppDriver.assertOnScreen(AppDriver.find(R.id.space));
        AppDriver.click(R.id.content);
        assertTrue(AppDriver.next() instanceof DeviceManageActivity);
        AppDriver.click(R.id.siv_folder_setting);
        Activity settings = AppDriver.next();
        assertTrue(settings instanceof DirectorySettingActivity);
        // The device starts with no roots, shown as "已添加0个目录".
        AppDriver.waitFor("the roots", () -> shows("已添加0个目录"));

        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        assertTrue(AppDriver.click(R.id.ll_root_share));
        Activity share = AppDriver.next();
        assertTrue(share instanceof DirectoryInitSettingActivity);
        AppDriver.click(R.id.tv_choose_path);
        pickFolder("共享空间");
        reorderedToFront(DirectoryInitSettingActivity.class);
        assertEquals("/共享空间", text(R.id.tv_current_path));
        AppDriver.click(R.id.btn_confirm);
        // The share editor has finished; its result reaches the settings screen as request code 1.
        resultTo(settings, 1, share);

        // The signed-in user's row, shown by nickname, opens the members screen.
        clickRow("昵称：" + user.getNickName());
        Activity members = AppDriver.next();
        assertTrue(members instanceof DirectoryUserSettingActivity);
        AppDriver.assertOnScreen(AppDriver.findText("添加目录"), AppDriver.find(R.id.iv_left));
        AppDriver.clickText("添加目录");
        Activity add = AppDriver.next();
        assertTrue(add instanceof DirectoryInitSettingActivity);
        // Confirming with no name is refused with the name prompt.
        AppDriver.click(R.id.btn_confirm);
        assertEquals("请输入目录名称", ShadowToast.getTextOfLatestToast());
        AppDriver.type(R.id.et_root_name, "我的照片");
        AppDriver.click(R.id.tv_choose_path);
        pickFolder("共享空间", "照片");
        reorderedToFront(DirectoryInitSettingActivity.class);
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_confirm);
        // Results go up two levels. The add screen passes to the members screen with code 1; that
        // screen must still be the same instance and show the new root. The members screen then
        // passes to settings with code 2, which now counts one root.
        assertSame(members, resultTo(members, 1, add));
        assertTrue(shows("我的照片"));
        AppDriver.assertOnScreen(AppDriver.find(R.id.tv_root_path));
        AppDriver.click(R.id.btn_confirm);
        assertSame(settings, resultTo(settings, 2, members));
        assertTrue(shows("已添加1个目录"));

        AppDriver.click(R.id.btn_submit);
        // Submitting closes the settings screen; the saved roots are then read from the server for
        // the temp device.
        AppDriver.waitFor("the save", settings::isFinishing);
        DeviceRootsBean saved = AppDriver.await(new DeviceRepository().getDeviceRoots(DeviceStore.getInstance().getTempDevice().getDeviceId())).getResult();
        assertEquals("/共享空间", saved.getShareRoot().getAbsPath());
        PrivateRootsBean mine = saved.getUserRoots().get(0).getPrivateRoots().get(0);
        assertEquals("我的照片", mine.getDisplayName());
        assertEquals("/共享空间/照片", mine.getAbsPath());
        // The private root keeps its display name, the full path down to 照片 and search support
        // turned on.
        assertTrue(mine.isSearchSupport());
    }
}
