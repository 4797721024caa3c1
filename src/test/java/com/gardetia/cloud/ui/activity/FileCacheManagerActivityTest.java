/*
 * Checks the cache manager screen reached from the Mine tab while a NAS device is current. It
 * writes a text file, a 100-byte jpg and a folder into PathConstants.externalStorage, then opens
 * the screen. It checks the listing, the chooser from "open", the media-scan broadcast from
 * add-to-album and the editor opened for a text file.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.gardetia.android.R;
import com.gardetia.cloud.constants.PathConstants;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileCacheManagerActivityTest {

    @Test
    public void listsTheDownloadFolderAndOpensAFileWhileANasDeviceIsSelected() throws Exception {
        AppDriver.signIn();
        // Marks external storage mounted before files are written into it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File downloads = new File(PathConstants.externalStorage);
        downloads.mkdirs();
        Files.write(new File(downloads, "notes.txt").toPath(), "下载的文本".getBytes(StandardCharsets.UTF_8));
        File picture = new File(downloads, "photo.jpg");
        Files.write(picture.toPath(), new byte[100]);
        new File(downloads, "saved").mkdirs();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        // Waits until home has set a current device, so the screen runs with a NAS device
        // selected.
        AppDriver.waitFor("the NAS device on home", () -> DeviceStore.getInstance().getDevice() != null);
        AppDriver.click(R.id.rb_mine);
        MainActivity main = (MainActivity) AppDriver.current();
        // The cache manager entry is reached through the fragment tagged "MineFragment"; the click
        // must report true.
        assertTrue(AppDriver.click(main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView().findViewById(R.id.cache_manager)));
        Activity manager = AppDriver.next();
        assertTrue(manager instanceof FileCacheManagerActivity);
        // Three entries, with the folder "saved" first, ahead of both files.
        AppDriver.waitFor("the download folder", () -> FileScreens.names(manager).size() == 3);
        assertEquals("saved", FileScreens.names(manager).get(0));

        FileScreens.select("photo.jpg");
        AppDriver.click(R.id.more_action);
        AppDriver.click(R.id.open);
        // Open starts a chooser wrapping an ACTION_VIEW intent typed image/jpeg for the .jpg.
        Intent chooser = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        AppDriver.click(R.id.add_album);
        // Collects only media-scanner broadcasts; exactly one is expected, for the picture's
        // absolute path.
        List<Intent> scans = new ArrayList<>();
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())) {
                scans.add(sent);
            }
        }
        assertEquals(1, scans.size());
        assertEquals(picture.getAbsolutePath(), scans.get(0).getData().getPath());

        // Tapping a .txt row opens MarkdownEditActivity; its text is awaited rather than read at
        // once, and must equal the file's UTF-8 content.
        AppDriver.click(FileScreens.row("notes.txt"));
        Activity edit = AppDriver.next();
        assertTrue(edit instanceof MarkdownEditActivity);
        TextView field = edit.findViewById(R.id.edt_content);
        AppDriver.waitFor("the file's text", () -> "下载的文本".contentEquals(field.getText()));
    }
}
