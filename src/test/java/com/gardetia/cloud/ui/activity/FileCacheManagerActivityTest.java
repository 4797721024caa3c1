package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.gardetia.android.R;
import com.gardetia.cloud.constants.PathConstants;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileCacheManagerActivityTest {

    @Test
    public void listsTheDownloadFolderAndOpensAFile() throws Exception {
        AppDriver.signIn();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File downloads = new File(PathConstants.externalStorage);
        downloads.mkdirs();
        Files.write(new File(downloads, "notes.txt").toPath(), "下载的文本".getBytes(StandardCharsets.UTF_8));
        new File(downloads, "saved").mkdirs();
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.advance(100);
        AppDriver.click(R.id.rb_mine);
        MainActivity main = (MainActivity) AppDriver.current();
        assertTrue(AppDriver.click(main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView().findViewById(R.id.cache_manager)));
        Activity manager = AppDriver.next();
        assertTrue(manager instanceof FileCacheManagerActivity);
        AppDriver.waitFor("the download folder", () -> FileScreens.names(manager).equals(Arrays.asList("saved", "notes.txt")));

        AppDriver.click(FileScreens.row("notes.txt"));
        Activity edit = AppDriver.next();
        assertTrue(edit instanceof MarkdownEditActivity);
        TextView field = edit.findViewById(R.id.edt_content);
        AppDriver.waitFor("the file's text", () -> "下载的文本".contentEquals(field.getText()));
    }
}
