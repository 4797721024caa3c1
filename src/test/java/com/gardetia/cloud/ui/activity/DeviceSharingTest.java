/*
 * Drives the device screens end to end: renaming a device, opening its details and storage,
 * deleting the current device, phone storage, and sharing a device between two accounts. Tests
 * seed server state through DeviceRepository and reach the device list through deviceList, which
 * signs a user in anew and starts the app. They then tap views and wait for toasts, rows or
 * activities. serverList reads back what the server holds, so each screen step is checked against
 * it. The sharing test switches UserSession between two registered users, and invite and
 * answerInvite each restart from a signed-out app.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.utils.StorageUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The qualifiers fix a 360x720dp xhdpi screen, so layouts, and which rows are shown for taps, are
 * the same on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DeviceSharingTest {
    /**
     * One repository serves every test; the sharing test sets UserSession before each serverList
     * call, so the read is for that user.
     */
    private final DeviceRepository devices = new DeviceRepository();

    /**
     * Reads the text of the view with this id on the current screen; the view must be a TextView
     * or the cast fails.
     */
    private static String text(int id) {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    /**
     * Finds a view showing this text, then climbs its parents until the one whose parent is the
     * RecyclerView, i.e. the whole list item. Callers can then find buttons inside that item by
     * id. The text must sit inside a RecyclerView item.
     */
    private static View row(String text) {
        View view = AppDriver.findText(text);
        assertTrue("no row \"" + text + "\"", view != null);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Counts adapter items, not laid-out child views, so rows scrolled off screen still count.
     */
    private static int rows(int list) {
        return ((RecyclerView) AppDriver.find(list)).getAdapter().getItemCount();
    }

    /**
     * True if any toast since the last ShadowToast.reset showed exactly this text, not only the
     * latest one.
     */
    private static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The user's home screen, then its device list from the tool "设备管理". */
    private static Activity deviceList(UserInfoBean user) {
        // Signing out first lets the same path switch users; the session user is set before
        // startApp so home loads that user's devices.
        AppDriver.signOut();
        UserSession.getInstance().setUser(user);
        AppDriver.startApp();
        // The tools menu, the "设备管理" entry and a current device in DeviceStore must all exist
        // before the tap; tests later compare against that stored device.
        AppDriver.waitFor("the tools and the current device", () -> AppDriver.current().findViewById(R.id.menu_recyclerview_second) != null
                && AppDriver.findText("设备管理") != null && DeviceStore.getInstance().getDevice() != null);
        AppDriver.click(row("设备管理"));
        Activity list = AppDriver.next();
        assertTrue(list instanceof DeviceListActivity);
        return list;
    }

    /**
     * Blocks on the device-list request and returns the server's devices for whoever UserSession
     * holds at call time.
     */
    private List<DeviceBean> serverList() {
        return AppDriver.await(devices.getDeviceList(true)).getResult().getDevices();
    }

    @Test
    public void deviceListRenamesAndOpensDetailsAndStorage() {
        AppDriver.deviceFolder();
        UserInfoBean user = AppDriver.signIn();
        // Binds a second device named "网盘二" for the signed-in user, so the device being renamed is
        // one row among several.
        AppDriver.await(devices.bindWebStorage("", "", "网盘二", "http://127.0.0.1:1/dav", "u", "p", -1));
        DeviceBean device = serverList().get(0);
        deviceList(user);
        AppDriver.waitFor("three devices", () -> rows(R.id.mRecyclerView) == 3);
        // The suffix is nanoTime mod 1000, so 0 to 999, e.g. "书房417"; the new name then differs
        // between runs.
        String newName = "书房" + System.nanoTime() % 1000;
        // The finally block puts the old name back on the server even when an assertion fails, so
        // later tests find the original name.
        try {
            AppDriver.click(row(device.getName()).findViewById(R.id.rename_device));
            // A blank name must be refused: the app toasts "修改失败" and the server keeps the old
            // name, so the row is found by that name again.
            AppDriver.type(R.id.et_line, " ");
            AppDriver.click(R.id.tv_highPriority);
            AppDriver.waitFor("the refusal", () -> toasted("修改失败"));
            assertEquals(device.getName(), serverList().get(0).getName());

            AppDriver.click(row(device.getName()).findViewById(R.id.rename_device));
            AppDriver.type(R.id.et_line, newName);
            AppDriver.click(R.id.tv_highPriority);
            AppDriver.waitFor("the renamed row", () -> AppDriver.findText(newName) != null);
            assertTrue(toasted("修改成功"));

            // Tapping the row's content opens the details, whose fields must show the new name and
            // the server's id and version with their labels.
            AppDriver.click(row(newName).findViewById(R.id.content));
            assertTrue(AppDriver.next() instanceof DeviceManageActivity);
            assertEquals(newName, text(R.id.tv_device_name));
            assertEquals("ID：" + device.getDeviceId(), text(R.id.tv_device_serial));
            assertEquals("version：" + device.getVersion(), text(R.id.tv_device_version));

            AppDriver.click(R.id.siv_device_storage);
            assertTrue(AppDriver.next() instanceof DeviceStorageActivity);
            // The storage screen lists one drive; its storage text must end with "/" followed by
            // the server's disk total.
            AppDriver.waitFor("the drives", () -> rows(R.id.rv_layout) == 1);
            assertTrue(text(R.id.tv_device_storage).endsWith("/" + device.getDiskTotalStr()));
        } finally {
            // Passes the numeric id as a string, as deleteDevice does in the sharing test.
            AppDriver.await(devices.renameDevice("" + device.getId(), "", device.getName()));
        }
    }

    @Test
    public void deletingTheCurrentDeviceClearsItAndHomeTakesAnother() {
        AppDriver.deviceFolder();
        UserInfoBean user = AppDriver.signIn();
        AppDriver.await(devices.bindWebStorage("", "", "网盘二", "http://127.0.0.1:1/dav", "u", "p", -1));
        DeviceBean device = serverList().get(0);
        deviceList(user);
        // Reaching the list left this first server device as the current one in DeviceStore, which
        // makes this deletion the current-device case.
        assertEquals(device.getDeviceId(), DeviceStore.getInstance().getDevice().getDeviceId());
        AppDriver.waitFor("the devices", () -> rows(R.id.mRecyclerView) == 3);

        // Delete asks first; tv_confirm is the dialog's confirm button.
        AppDriver.click(row(device.getName()).findViewById(R.id.delete_device));
        AppDriver.click(R.id.tv_confirm);
        AppDriver.waitFor("the list without it", () -> AppDriver.findText(device.getName()) == null);
        assertTrue(toasted("删除成功"));
        // Deleting the current device clears both the in-memory device and the stored id, which
        // becomes the empty string.
        assertNull(DeviceStore.getInstance().getDevice());
        assertEquals("", DeviceStore.getInstance().getStoredDeviceId());
        assertEquals(2, serverList().size());

        // Back on home, a pull-to-refresh must make the remaining "网盘二" the shown device.
        assertTrue(AppDriver.back() instanceof MainActivity);
        ((SmartRefreshLayout) AppDriver.find(R.id.srl_layout)).autoRefresh();
        AppDriver.waitFor("the other device on home", () -> "网盘二".equals(text(R.id.device_name)));
    }

    @Test
    public void phoneStorageShowsForALocalDevice() {
        deviceList(AppDriver.signIn());
        AppDriver.waitFor("the phone", () -> AppDriver.findText("本机") != null);
        AppDriver.click(row("本机").findViewById(R.id.content));
        assertTrue(AppDriver.next() instanceof DeviceManageActivity);
        AppDriver.click(R.id.siv_device_storage);
        assertTrue(AppDriver.next() instanceof DeviceStorageActivity);
        // For the phone the storage text must equal StorageUtils.getStorageInfo() exactly, as
        // computed in the test itself.
        assertEquals("本机", text(R.id.tv_device_name));
        assertEquals(StorageUtils.getStorageInfo(), text(R.id.tv_device_storage));
    }

    /** A shares the device with B, who rejects the first invite and accepts the second; A then cancels the share. */
    @Test
    public void ownerInvitesMemberWhoAnswersThenOwnerCancels() {
        // B registers first, then A; the session then becomes B so serverList below reads B's
        // devices.
        AppDriver.deviceFolder();
        String phoneB = AppDriver.newPhone();
        UserInfoBean b = AppDriver.register(phoneB, AppDriver.PASSWORD);
        UserInfoBean a = AppDriver.register(AppDriver.newPhone(), AppDriver.PASSWORD);
        AppDriver.signOut();
        UserSession.getInstance().setUser(b);
        DeviceBean device = serverList().get(0);
        // Removes this device from B's list, so B gets it back only through A's share: one entry
        // after rejecting, and the device itself with isOwner false after accepting.
        AppDriver.await(devices.deleteDevice("" + device.getId()));

        invite(a, device, phoneB);
        answerInvite(b, "拒绝");
        assertEquals(1, serverList().size());
        invite(a, device, phoneB);
        answerInvite(b, "接受");
        assertEquals(device.getDeviceId(), serverList().get(0).getDeviceId());
        assertFalse(serverList().get(0).isOwner());

        // A's member list shows B by nickname as "已接受"; cancelling the share removes B there, and
        // B's own list is back to one entry.
        members(a, device);
        AppDriver.waitFor("the member", () -> AppDriver.findText(b.getNickName()) != null);
        assertEquals("已接受", ((TextView) row(b.getNickName()).findViewById(R.id.status)).getText().toString());
        AppDriver.clickText("取消分享");
        AppDriver.click(R.id.tv_confirm);
        AppDriver.waitFor("no members", () -> AppDriver.findText(b.getNickName()) == null);
        UserSession.getInstance().setUser(b);
        assertEquals(1, serverList().size());
    }

    /** The owner's member list of the device: device list, its details, "成员管理". */
    private static void members(UserInfoBean owner, DeviceBean device) {
        // Starts from deviceList, so the owner is signed in anew each time.
        deviceList(owner);
        AppDriver.waitFor("the device", () -> AppDriver.findText(device.getName()) != null);
        AppDriver.click(row(device.getName()).findViewById(R.id.content));
        assertTrue(AppDriver.next() instanceof DeviceManageActivity);
        // "成员管理" opens DeviceInfoActivity, the member list.
        AppDriver.click(R.id.siv_member_manage);
        assertTrue(AppDriver.next() instanceof DeviceInfoActivity);
    }

    private static void invite(UserInfoBean owner, DeviceBean device, String account) {
        // Reset first so toasted below sees only this round; the same texts recur on the second
        // invite.
        ShadowToast.reset();
        members(owner, device);
        AppDriver.click(R.id.addShare);
        assertTrue(AppDriver.next() instanceof AddShareActivity);
        // With the account field empty, the tap on sure must report false.
        assertFalse(AppDriver.click(R.id.sure));
        // An unregistered number gets "该用户不存在" and the add screen stays open.
        AppDriver.type(R.id.et_account, "10000000000");
        AppDriver.click(R.id.sure);
        AppDriver.waitFor("the refusal", () -> toasted("该用户不存在"));
        assertTrue(AppDriver.current() instanceof AddShareActivity);

        AppDriver.type(R.id.et_account, account);
        // Waits AppDriver.DEBOUNCE_MS so this tap on sure is not too close to the refused one
        // before it.
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.sure);
        // A successful invite returns to the member list, where the invitee shows by account with
        // status "待接受".
        AppDriver.waitFor("the member list", () -> AppDriver.current() instanceof DeviceInfoActivity);
        AppDriver.waitFor("the invited member", () -> AppDriver.findText(account) != null);
        assertEquals("待接受", ((TextView) row(account).findViewById(R.id.status)).getText().toString());
    }

    private static void answerInvite(UserInfoBean member, String answer) {
        // Clears toasts so the "成功" check below belongs to this answer only.
        ShadowToast.reset();
        AppDriver.signOut();
        UserSession.getInstance().setUser(member);
        AppDriver.startApp();
        // Waits for an unread-invite dot on home; the view must exist before find and isShown are
        // checked on it.
        AppDriver.waitFor("the unread dot", () -> AppDriver.current().findViewById(R.id.view_red_point) != null
                && AppDriver.find(R.id.view_red_point).isShown());
        AppDriver.click(R.id.message);
        assertTrue(AppDriver.next() instanceof AcceptDeviceActivity);
        AppDriver.waitFor("the invite", () -> AppDriver.findText("查看") != null);
        // Taps the invite's row, then the answer button by its text, "拒绝" or "接受"; both end in a
        // "成功" toast.
        AppDriver.click(row("查看"));
        AppDriver.clickText(answer);
        AppDriver.waitFor("the answer", () -> toasted("成功"));
        // The answered invite leaves the list, and back on home the dot must hide.
        AppDriver.waitFor("the invite read", () -> AppDriver.findText("查看") == null);
        assertTrue(AppDriver.back() instanceof MainActivity);
        AppDriver.waitFor("no unread dot", () -> !AppDriver.find(R.id.view_red_point).isShown());
    }
}
