/*
 * Drives the signed-in home screen through AppDriver at a 360x720dp xhdpi size. Setup writes four
 * files into the device folder, binds a second device backed by web storage, and starts
 * MainActivity showing the first listed device. One test switches between that device, the phone
 * itself and the web storage device to check the storage card, then taps each category and tool
 * and reads the Intent each one starts. The other test opens entries from the recent-files groups.
 * The helpers find the list row holding a text and take the started Intent off the application's
 * queue.
 */
package com.gardetia.cloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.aria2.activity.Aria2HomeActivity;
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity;
import com.gardetia.cloud.ui.activity.BindDeviceActivity;
import com.gardetia.cloud.ui.activity.CollectionActivity;
import com.gardetia.cloud.ui.activity.DeviceListActivity;
import com.gardetia.cloud.ui.activity.DeviceStorageActivity;
import com.gardetia.cloud.ui.activity.FileCacheManagerActivity;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.ui.activity.MarkdownEditActivity;
import com.gardetia.cloud.ui.activity.TimeLineFileListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeScreenTest {
    private DeviceBean device;

    @Before
    public void signInWithFilesOnTheDevice() throws Exception {
        File root = AppDriver.deviceFolder();
        Files.write(new File(root, "a.jpg").toPath(), new byte[100]);
        Files.write(new File(root, "b.mp4").toPath(), new byte[100]);
        Files.write(new File(root, "c.txt").toPath(), new byte[100]);
        Files.write(new File(root, "d.md").toPath(), new byte[100]);
        // Every file gets the folder's own modification time, so their times are equal and fixed
        // instead of depending on when each write happened.
        for (File file : root.listFiles()) {
            file.setLastModified(root.lastModified());
        }
        AppDriver.signIn();
        // Binding a web storage device gives the device picker a second entry to switch to; await
        // holds setup until the bind has answered.
        AppDriver.await(new DeviceRepository().bindWebStorage("", "", "网盘二", "http://127.0.0.1:1/dav", "u", "p", -1));
        // The first listed device is the one the home screen is expected to show after startup.
        device = AppDriver.await(new DeviceRepository().getDeviceList(false)).getResult().getDevices().get(0);
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        // The device loads asynchronously, so setup polls until the name view shows it.
        AppDriver.waitFor("the home screen's device", () -> {
            TextView name = AppDriver.current().findViewById(R.id.device_name);
            return name != null && device.getName().contentEquals(name.getText());
        });
    }

    private static String text(int id) {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    /** The row of a list that holds this text. */
    private static View row(String text) {
        View view = AppDriver.findText(text);
        // Climbs from the text view to the RecyclerView's direct child; the text must lie inside a
        // RecyclerView, since the loop has no other stop.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The screen the tap started (taken off the queue, the home screen staying on top). */
    private static Intent opened(View view) {
        assertTrue(AppDriver.click(view));
        // getNextStartedActivity removes the Intent from the queue, so each tap is checked against
        // only what it started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing opened", intent != null);
        return intent;
    }

    private static void assertOpens(Class<?> screen, View view) {
        assertEquals(screen.getName(), opened(view).getComponent().getClassName());
    }

    @Test
    public void homePicksTheDeviceShowsItsStorageAndOpensCategoriesAndTools() {
        AppDriver.waitFor("the tip of a device nearby", () -> AppDriver.find(R.id.ll_bottom_tip).isShown());
        AppDriver.assertOnScreen(AppDriver.findText("发现附近有未绑定的设备"), AppDriver.find(R.id.tv_view));
        // The tip's view button must open the screen for binding the device found nearby.
        assertOpens(BindDeviceActivity.class, AppDriver.find(R.id.tv_view));
        // Shared storage reports 1000 blocks in total, 300 free and 250 available. With 4096-byte
        // blocks, the phone card shows used over total, with used taken as total minus available:
        // 750 * 4096 over 1000 * 4096, as the expected text below is built.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 300, 250);
        AppDriver.waitFor("the disk card", () -> AppDriver.find(R.id.disk_card).isShown());
        AppDriver.click(R.id.device_info);
        // In the device picker, the row holding 本机 selects the phone's own storage.
        AppDriver.click((View) AppDriver.findText("本机").getParent());
        String phone = Formatter.formatFileSize(RuntimeEnvironment.getApplication(), 750 * 4096L) + "/"
                + Formatter.formatFileSize(RuntimeEnvironment.getApplication(), 1000 * 4096L);
        AppDriver.waitFor("the phone's storage", () -> phone.equals(text(R.id.tv_disk)));
        assertTrue(AppDriver.find(R.id.disk_card).isShown());
        // Waits out the click debounce so the next tap on device_info is not dropped as a repeat.
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.device_info);
        AppDriver.click((View) AppDriver.findText("网盘二").getParent());
        assertEquals("网盘二", text(R.id.device_name));
        // The web storage device shows no disk card.
        assertTrue(!AppDriver.find(R.id.disk_card).isShown());
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.device_info);
        AppDriver.click((View) AppDriver.findText(device.getName()).getParent());
        AppDriver.waitFor("the disk card", () -> AppDriver.find(R.id.disk_card).isShown());
        // Only the total comes from the device's data; the used part before the slash may be any
        // text.
        assertTrue(text(R.id.tv_disk).matches(".+/" + device.getDiskTotalStr()));
        AppDriver.assertOnScreen(AppDriver.find(R.id.tv_disk), AppDriver.find(R.id.disk_progress));
        assertEquals("共享空间", text(R.id.tv_storage_name));
        // The ViewPager2 is the first child of the banner view, and its adapter is read to count
        // the banners.
        ViewPager2 banners = (ViewPager2) ((ViewGroup) AppDriver.find(R.id.banner_view)).getChildAt(0);
        AppDriver.waitFor("two banners", () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2);
        AppDriver.waitFor("a banner picture", () -> ((ImageView) AppDriver.find(R.id.banner_image)).getDrawable() != null);

        Intent category = opened(row("图片"));
        assertEquals(TimeLineFileListActivity.class.getName(), category.getComponent().getClassName());
        // The category Intent carries the device's shared-space path, with the device id as its
        // first segment, and the file-type filter.
        assertEquals("/" + device.getDeviceId() + "/共享空间/", category.getStringExtra("path"));
        assertEquals("image", category.getStringExtra("filter"));
        assertOpens(DeviceStorageActivity.class, AppDriver.find(R.id.disk_card));
        assertOpens(CollectionActivity.class, row("我的收藏"));
        assertOpens(DeviceListActivity.class, row("设备管理"));
        assertOpens(FileCacheManagerActivity.class, row("下载管理"));
        // Remote download first shows a notice; the notice's confirm button is what starts
        // Aria2HomeActivity.
        AppDriver.click(row("远程下载"));
        assertOpens(Aria2HomeActivity.class, AppDriver.findText("好的，我已了解"));
        assertOpens(AcceptDeviceActivity.class, AppDriver.find(R.id.message));
    }

    @Test
    public void recentGroupsOpenTheirImageVideoAndOtherFiles() {
        RecyclerView groups = (RecyclerView) AppDriver.find(R.id.mRecyclerView);
        // The groups load asynchronously; four are expected from the files written in setup, and
        // idle lets their inner lists lay out.
        AppDriver.waitFor("four recent groups", () -> groups.getAdapter().getItemCount() == 4);
        AppDriver.idle();

        RecyclerView images = groups.findViewById(R.id.image_list);
        assertOpens(cc.shinichi.library.view.ImagePreviewActivity.class, images.getChildAt(0));
        // Opening the image puts exactly one path, the tapped file's full device path, into the
        // shared FileSelection.
        assertEquals(1, FileSelection.getInstance().getCurrentPaths().size());
        assertTrue(FileSelection.getInstance().getCurrentPaths().get(0).endsWith(device.getDeviceId() + "/共享空间/a.jpg"));
        RecyclerView videos = groups.findViewById(R.id.video_recycler);
        assertOpens(is.xyz.mpv.MPVActivity.class, videos.getChildAt(0));
        assertTrue(FileSelection.getInstance().getCurrentPath().endsWith("/共享空间/b.mp4"));
        // The last group can lie below the fold at this screen size, so the list is scrolled and
        // laid out before its rows are looked up.
        groups.scrollToPosition(3);
        AppDriver.idle();
        // Both the plain text file and the markdown file open the markdown editor.
        assertOpens(MarkdownEditActivity.class, row("c.txt"));
        assertOpens(MarkdownEditActivity.class, row("d.md"));
    }
}
