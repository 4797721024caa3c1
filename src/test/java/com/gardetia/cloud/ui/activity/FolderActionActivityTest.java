/*
 * Checks copy and move through the folder picker: select a file in the device root, pick a target
 * folder, confirm, and land back on the first list. It copies a.txt into dest, moves b.txt into a
 * folder made inside the picker, then copies a.txt to the phone's external storage. Each step is
 * checked by bytes on disk as well as on screen.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.FileScreens.names;
import static com.gardetia.cloud.ui.activity.FileScreens.row;
import static com.gardetia.cloud.ui.activity.FileScreens.select;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FolderActionActivityTest {

    @Test
    public void copiesAndMovesSelectedFilesToAPickedFolder() throws Exception {
        File root = AppDriver.deviceFolder();
        new File(root, "dest").mkdirs();
        Files.write(new File(root, "a.txt").toPath(), "aaa".getBytes());
        Files.write(new File(root, "b.txt").toPath(), "bbb".getBytes());
        Activity list = FileScreens.openRoot();

        select("a.txt");
        // Both copy and move buttons must be on screen once a file is selected.
        AppDriver.assertOnScreen(AppDriver.findText("复制"), AppDriver.findText("移动"));
        AppDriver.click(R.id.copy);
        // Copy first opens FolderActionPreActivity with the roots; after a short rest the root
        // "共享空间" opens as a picker.
        assertTrue(AppDriver.next() instanceof FolderActionPreActivity);
        AppDriver.rest(300);
        AppDriver.click(row("共享空间"));
        Activity picker = AppDriver.next();
        // The picker lists folders only: "dest" without a.txt or b.txt.
        AppDriver.waitFor("the folders", () -> names(picker).equals(Collections.singletonList("dest")));
        AppDriver.click(row("dest"));
        AppDriver.next();
        // R.id.copy is the confirm button for both actions; its label carries the count, "复制(1)"
        // for one file.
        assertEquals("复制(1)", ((TextView) AppDriver.find(R.id.copy)).getText().toString());
        AppDriver.click(R.id.copy);
        AppDriver.waitFor("the copy", () -> AppDriver.current() == list && new File(root, "dest/a.txt").length() == 3);
        assertEquals("aaa", new String(Files.readAllBytes(new File(root, "a.txt").toPath())));
        assertEquals("aaa", new String(Files.readAllBytes(new File(root, "dest/a.txt").toPath())));

        select("b.txt");
        AppDriver.click(R.id.move);
        assertTrue(AppDriver.next() instanceof FolderActionPreActivity);
        AppDriver.rest(300);
        AppDriver.click(row("共享空间"));
        Activity picker2 = AppDriver.next();
        AppDriver.waitFor("the folders", () -> !names(picker2).isEmpty());
        // A folder made inside the picker is listed ahead of dest.
        AppDriver.click(R.id.create_folder);
        AppDriver.type(R.id.et_line, "moved");
        AppDriver.clickText("确定");
        AppDriver.waitFor("the new folder", () -> names(picker2).equals(Arrays.asList("moved", "dest")));
        AppDriver.click(row("moved"));
        AppDriver.next();
        // For a move the same button reads "移动(1)".
        assertEquals("移动(1)", ((TextView) AppDriver.find(R.id.copy)).getText().toString());
        AppDriver.click(R.id.copy);
        AppDriver.waitFor("the move", () -> AppDriver.current() == list && !names(list).contains("b.txt"));
        // b.txt is now only in moved, and the root lists moved, dest, a.txt.
        assertArrayEquals(new String[]{"b.txt"}, new File(root, "moved").list());
        assertEquals(Arrays.asList("moved", "dest", "a.txt"), names(list));

        select("a.txt");
        AppDriver.click(R.id.copy);
        assertTrue(AppDriver.next() instanceof FolderActionPreActivity);
        // The device picker switches the target to "本机"; "本机存储" is confirmed as the target without
        // picking a sub-folder.
        AppDriver.click(R.id.device_info);
        AppDriver.waitFor("the devices", () -> AppDriver.findText("本机") != null);
        AppDriver.click((View) AppDriver.findText("本机").getParent());
        AppDriver.click(row("本机存储"));
        AppDriver.next();
        AppDriver.click(R.id.copy);
        File phone = new File(Environment.getExternalStorageDirectory(), "a.txt");
        // The copy is checked in Environment's external storage at 3 bytes, after returning to the
        // original list.
        AppDriver.waitFor("the copy on the phone", () -> AppDriver.current() == list && phone.length() == 3);
        assertEquals("aaa", new String(Files.readAllBytes(phone.toPath())));
    }
}
