/*
 * Checks the starred-files screen against real files. It writes four files and a folder into the
 * device folder, stars three files and the folder through FileRepository with paths under
 * /<deviceId>/共享空间/, then opens the screen from Main's "我的收藏" row. The list must hold exactly the
 * four starred entries, and a text file must open in MarkdownEditActivity and return to the same
 * screen. The folder must open FileListActivity listing only its one file.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.remote.FileRepository;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;


@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    /**
     * Walks up from the view showing text to the ancestor whose parent is a RecyclerView, so the
     * tap lands on the whole row; the text must sit inside a list row, or the walk reaches a
     * parent that is not a View.
     */
    private static View row(String text) {
        View view = AppDriver.findText(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void listsTheStarredFilesAndOpensOne() throws Exception {
        File root = AppDriver.deviceFolder();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.txt", "d.mp4"}) {
            Files.write(new File(root, name).toPath(), new byte[10]);
        }
        new File(root, "docs").mkdir();
        Files.write(new File(root, "docs/inner.txt").toPath(), new byte[10]);
        AppDriver.signIn();
        // First device of the signed-in account; its id builds the star paths and its name is what
        // Main is waited on to show.
        DeviceBean device = AppDriver.await(new DeviceRepository().getDeviceList(false)).getResult().getDevices().get(0);
        String base = "/" + device.getDeviceId() + "/共享空间/";
        AppDriver.await(new FileRepository().addStarList(device.getDeviceId(), Arrays.asList(base + "a.jpg", base + "b.jpg", base + "c.txt", base + "docs")));

        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.waitFor("the selected device", () -> AppDriver.findText(device.getName()) != null);
        AppDriver.click(row("我的收藏"));
        Activity collection = AppDriver.next();
        assertTrue(collection instanceof CollectionActivity);
        RecyclerView list = (RecyclerView) AppDriver.find(R.id.mRecyclerView);
        // Four starred entries: a.jpg, b.jpg, c.txt and docs. idle lets the list lay out before
        // the check that the unstarred d.mp4 is not shown.
        AppDriver.waitFor("the starred files", () -> list.getAdapter().getItemCount() == 4);
        AppDriver.idle();
        assertTrue(AppDriver.findText("d.mp4") == null);

        AppDriver.click(row("c.txt"));
        assertTrue(AppDriver.next() instanceof MarkdownEditActivity);
        // back must return the very same CollectionActivity instance, not a new one.
        assertTrue(AppDriver.back() == collection);
        AppDriver.click(row("docs"));
        Activity folder = AppDriver.next();
        assertTrue(folder instanceof FileListActivity);
        AppDriver.waitFor("the folder's files", () -> FileScreens.names(folder).equals(Arrays.asList("inner.txt")));
    }
}
