/*
 * Signs in, stars a.jpg through the file repository, then opens the share, menu and gallery viewer
 * screens by explicit intent from whatever activity is current. Share must list only the starred
 * file. The menu must show its upload and new-folder actions and finish on its close icon, which
 * returns to main. The viewer is only checked for opening.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.file.image.GalleryImageViewerActivity;
import com.gardetia.cloud.remote.FileRepository;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** J40: the declared screens nothing in the app starts, started by explicit intent over Main as the system would. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    /**
     * Starts the screen from the current activity, then takes the next started activity and checks
     * its type before returning it.
     */
    private static Activity open(Class<? extends Activity> screen) {
        Activity current = AppDriver.current();
        current.startActivity(new Intent(current, screen));
        Activity opened = AppDriver.next();
        assertTrue(screen.isInstance(opened));
        return opened;
    }

    @Test
    public void shareListsTheStarredFilesMenuAndViewerOpen() throws Exception {
        File root = AppDriver.deviceFolder();
        Files.write(new File(root, "a.jpg").toPath(), new byte[10]);
        Files.write(new File(root, "b.txt").toPath(), new byte[10]);
        AppDriver.signIn();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.waitFor("the current device", () -> DeviceStore.getInstance().getDevice() != null);
        String deviceId = DeviceStore.getInstance().getDevice().getDeviceId();
        // The starred path is built as /deviceId/rootFolderName/a.jpg, and waiting on the call
        // means the star is stored before share loads.
        AppDriver.await(new FileRepository().addStarList(deviceId, Collections.singletonList("/" + deviceId + "/" + root.getName() + "/a.jpg")));

        open(ShareActivity.class);
        RecyclerView list = (RecyclerView) AppDriver.find(R.id.mRecyclerView);
        // The adapter count must be exactly 1, so b.txt must not show up.
        AppDriver.waitFor("the starred file", () -> list.getAdapter().getItemCount() == 1 && AppDriver.findText("a.jpg") != null);
        assertNull(AppDriver.findText("b.txt"));
        AppDriver.back();

        Activity menu = open(MenuActionActivity.class);
        assertNotNull(AppDriver.findText("上传照片"));
        assertNotNull(AppDriver.findText("新建文件夹"));
        // Tapping close must finish the menu, and the next assertion shows that this leaves main
        // on top.
        assertTrue(AppDriver.click(R.id.iv_close));
        assertTrue(menu.isFinishing());

        assertTrue(AppDriver.current() instanceof MainActivity);
        open(GalleryImageViewerActivity.class);
    }
}
