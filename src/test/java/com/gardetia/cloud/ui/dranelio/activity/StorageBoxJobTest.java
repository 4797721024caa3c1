/*
 * Walks the storage-box screens from DraneLioActivity opened with a launcher intent. The test
 * first signs in and binds one virtual storage. It goes through the storage list, the storage home
 * and its remote apps, the device list with its delete prompt, and adding storage, then opens the
 * other screens by explicit intent. At the end it checks that leaving needs two quick back
 * presses.
 */
package com.gardetia.cloud.ui.dranelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.ui.aria2.activity.FileSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J38: the storage-box screens, from DraneLioActivity's launcher intent through the taps their code wires. */
@RunWith(RobolectricTestRunner.class)
public class StorageBoxJobTest {

    /**
     * setClass keeps the intent's action and category, so the launcher intent reaches
     * DraneLioActivity unchanged.
     */
    private static Activity open(Intent intent, Class<? extends Activity> screen) {
        AppDriver.current().startActivity(intent.setClass(AppDriver.current(), screen));
        Activity opened = AppDriver.next();
        assertTrue(screen.isInstance(opened));
        return opened;
    }

    /**
     * Rests 600 ms before tapping, then checks the opened screen's type and reports the actual
     * activity if it is wrong.
     */
    private static <T extends Activity> T tap(int id, Class<T> screen) {
        AppDriver.rest(600);
        assertTrue(AppDriver.click(id));
        Activity opened = AppDriver.next();
        assertTrue(opened.toString(), screen.isInstance(opened));
        return screen.cast(opened);
    }

    @Test
    public void storageBoxScreensOpenFromTheLauncherAndListTheDevices() {
        AppDriver.deviceFolder();
        AppDriver.signIn();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        // Binds one virtual storage whose name is then looked for on the storage screen.
        AppDriver.await(new DeviceRepository().bindVirtualStorage("", "aliyun", "对象存储", "oss.example.com", "key", "pwd", -1));

        Activity box = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), DraneLioActivity.class);
        AppDriver.rest(300);
        assertNotNull(AppDriver.findText("首页"));
        assertNotNull(AppDriver.findText("我的"));

        tap(R.id.rl_storage, StorageActivity.class);
        RecyclerView own = (RecyclerView) AppDriver.find(R.id.rv_layout_dranelio);
        RecyclerView other = (RecyclerView) AppDriver.find(R.id.rv_layout_other);
        // The test polls until both lists have rows, then rests 100 ms, so a late second load
        // would show up as a count above 1.
        AppDriver.waitFor("the device list", () -> own.getAdapter().getItemCount() > 0 && other.getAdapter().getItemCount() > 0);
        AppDriver.rest(100);
        assertEquals(1, own.getAdapter().getItemCount());
        assertEquals(1, other.getAdapter().getItemCount());
        assertNotNull(AppDriver.findText("对象存储"));
        // The add entry exists on this screen but must not be shown.
        assertFalse(AppDriver.find(R.id.ll_add).isShown());

        AppDriver.click(own.getChildAt(0));
        assertTrue(AppDriver.next() instanceof StorageHomeActivity);
        assertNotNull(AppDriver.findText("主目录"));
        assertNotNull(AppDriver.findText("回收站"));
        AppDriver.clickText("收藏");
        // A width above zero shows that the favorites tab's header was laid out after switching
        // tabs.
        assertTrue(AppDriver.findText("文件夹名称").getWidth() > 0);
        tap(R.id.ll_add, RemoteAppActivity.class);
        assertNotNull(AppDriver.findText("已添加"));
        assertNotNull(AppDriver.findText("未添加"));
        AppDriver.back();
        assertTrue(AppDriver.back() instanceof StorageActivity);

        tap(R.id.iv_right_two, DeviceListActivity.class);
        assertEquals(3, ((RecyclerView) AppDriver.find(R.id.rv_layout)).getAdapter().getItemCount());
        // Delete must raise a confirmation dialog. The first back dismisses it, and the second
        // returns to DraneLioActivity.
        assertTrue(AppDriver.click(R.id.tv_delete));
        AppDriver.rest(300);
        assertNotNull(AppDriver.findText("确定删除此设备？"));
        AppDriver.back();
        assertTrue(AppDriver.back() instanceof DraneLioActivity);

        tap(R.id.tv_add, AddStorageActivity.class);
        assertNotNull(AppDriver.findText("添加"));
        AppDriver.back();

        open(new Intent(), AddResultActivity.class);
        assertNotNull(AppDriver.findText("添加成功"));
        AppDriver.back();
        open(new Intent(), RemoteDownloadActivity.class);
        assertNotNull(AppDriver.findText("新建下载"));
        AppDriver.rest(600);
        assertTrue(AppDriver.click(R.id.iv_right_two));
        AppDriver.rest(300);
        assertNotNull(AppDriver.findText("确定"));
        AppDriver.back();
        open(new Intent(), FileSelectActivity.class);
        AppDriver.back();
        // The companion's launch is given an empty wrapper; the area screen must still list three
        // rows.
        AreaDraneLioActivity.Companion.launch(AppDriver.current(), new NeighborDeviceWrapper());
        assertTrue(AppDriver.next() instanceof AreaDraneLioActivity);
        assertEquals(3, ((RecyclerView) AppDriver.find(R.id.rv_layout)).getAdapter().getItemCount());
        AppDriver.back();

        assertTrue(AppDriver.current() instanceof DraneLioActivity);
        // The first back only shows the press-twice toast. After a 2100 ms rest, the next back
        // again leaves the screen open, so the earlier press has lapsed. Only the back right after
        // it finishes the screen.
        AppDriver.back();
        assertEquals("连续按2次退出App", ShadowToast.getTextOfLatestToast());
        assertFalse(box.isFinishing());
        AppDriver.rest(2100);
        AppDriver.back();
        assertFalse(box.isFinishing());
        AppDriver.back();
        assertTrue(box.isFinishing());
    }
}
