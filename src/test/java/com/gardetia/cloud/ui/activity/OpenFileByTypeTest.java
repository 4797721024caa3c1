/*
 * Writes one file of each kind into the device folder, opens the root list and taps each row to
 * check which screen opens and with what data. Images, video and music get the file's URL on the
 * local file server. HTML gets a URL that serves the same bytes, markdown gets an editor whose
 * saved text reaches disk, and other types get a fallback screen. The helpers tap and open scroll
 * the RecyclerView to a row by name, tap it and return the started activity. root and served are
 * set at the start of the test and shared by the writes and the assertions.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.FileScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;
import is.xyz.mpv.MPVActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenFileByTypeTest {
    /**
     * Folder from AppDriver.deviceFolder(). write() creates files here, they show up as rows, and
     * the saved markdown is read back from here.
     */
    private File root;
    private String served;

    /**
     * Creates or overwrites the named file under root, with the content encoded as UTF-8.
     */
    private void write(String name, String content) throws Exception {
        Files.write(new File(root, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Scrolls the list from its top until the row shows, and taps it. */
    private static void tap(String name) {
        RecyclerView files = AppDriver.current().findViewById(R.id.mRecyclerView);
        // Starting from position 0 means the search does not depend on where the last visit left
        // the list. Each 100-pixel step is followed by idle() so the new rows are bound before
        // names() is read again.
        files.scrollToPosition(0);
        AppDriver.idle();
        while (!FileScreens.names(AppDriver.current()).contains(name)) {
            files.scrollBy(0, 100);
            AppDriver.idle();
        }
        AppDriver.click(row(name));
    }

    /**
     * Taps the row, then returns the activity it started, taken from AppDriver.next().
     */
    private static Activity open(String name) {
        tap(name);
        return AppDriver.next();
    }

    @Test
    public void opensEachTypeInItsScreenAndSavesAnEditedText() throws Exception {
        root = AppDriver.deviceFolder();
        write("a.jpg", "image");
        write("b.mp4", "video");
        write("c.mp3", "music");
        write("d.html", "<html><body>页面</body></html>");
        write("e.md", "old");
        write("f.apk", "apk");
        // f.apk.md shows that the last extension decides the screen: it opens the markdown editor,
        // while f.apk gets the unsupported-file screen.
        write("f.apk.md", "notes");
        write("g.zip", "zip");
        write("h.bin", "other");
        Activity list = FileScreens.openRoot();
        served = "http://127.0.0.1:8896/fileserve/" + DeviceStore.getInstance().getDevice().getDeviceId() + "/共享空间/";

        assertTrue(open("a.jpg") instanceof ImagePreviewActivity);
        // ImagePreview is a shared instance. The entry at its current index must point at the
        // served URL.
        assertEquals(served + "a.jpg", ImagePreview.getInstance().getImageInfoList().get(ImagePreview.getInstance().getIndex()).getOriginUrl());
        AppDriver.back();
        Activity video = open("b.mp4");
        assertTrue(video instanceof MPVActivity);
        assertEquals(served + "b.mp4", video.getIntent().getStringExtra("filepath"));
        AppDriver.back();
        Activity music = open("c.mp3");
        assertTrue(music instanceof MPVActivity);
        assertEquals(served + "c.mp3", music.getIntent().getStringExtra("filepath"));
        AppDriver.back();

        Activity web = open("d.html");
        assertTrue(web instanceof WebActivity);
        // Fetches the page URL handed to WebActivity and compares the bytes. This proves the URL
        // serves this file's content, including its non-ASCII text.
        try (InputStream page = new URL(web.getIntent().getStringExtra("url")).openStream()) {
            assertEquals("<html><body>页面</body></html>", new String(page.readAllBytes(), StandardCharsets.UTF_8));
        }
        AppDriver.back();

        Activity edit = open("e.md");
        assertTrue(edit instanceof MarkdownEditActivity);
        TextView field = edit.findViewById(R.id.edt_content);
        // The editor fills the field after it opens, so the test waits for the old contents before
        // typing replaces them.
        AppDriver.waitFor("the file's text", () -> "old".contentEquals(field.getText()));
        AppDriver.assertOnScreen(field);
        AppDriver.type(R.id.edt_content, "# 标题\nnew");
        AppDriver.click(R.id.fab_pre);
        Activity preview = AppDriver.next();
        assertTrue(preview instanceof MarkdownPreviewActivity);
        // The preview renders the markdown into a WebView. The heading line must become an h1
        // element in the data last loaded.
        assertTrue(shadowOf((android.webkit.WebView) preview.findViewById(R.id.markdown_view)).getLastLoadDataWithBaseURL().data.contains("<h1>标题</h1>"));
        AppDriver.back();
        // Back from the preview returns to the editor. Tapping the save text writes the file and
        // finishes the editor, after which the list must be the current screen again.
        AppDriver.clickText("保存");
        AppDriver.waitFor("the save", edit::isFinishing);
        assertEquals("# 标题\nnew", new String(Files.readAllBytes(new File(root, "e.md").toPath()), StandardCharsets.UTF_8));
        assertEquals(list, AppDriver.current());

        Activity apk = open("f.apk");
        assertTrue(apk instanceof FileNotSupportActivity);
        assertEquals("f.apk", ((TextView) apk.findViewById(R.id.tv_file_name)).getText().toString());
        AppDriver.back();
        assertTrue(open("f.apk.md") instanceof MarkdownEditActivity);
        AppDriver.back();
        Activity archive = open("g.zip");
        assertTrue(archive instanceof FileNotSupportActivity);
        assertEquals("g.zip", ((TextView) archive.findViewById(R.id.tv_file_name)).getText().toString());
        AppDriver.back();
        FileNotSupportActivity other = (FileNotSupportActivity) open("h.bin");
        // gone from the device meanwhile: the download fails and the wait ends
        assertTrue(new File(root, "h.bin").renameTo(new File(root, "h.moved")));
        AppDriver.click(R.id.btn_confirm);
        // The view state stops showing once the failed download ends. The file is then restored,
        // and after the debounce rest a second confirm downloads it and starts an intent that
        // carries an ACTION_VIEW intent in EXTRA_INTENT.
        AppDriver.waitFor("the failed download to end", () -> !other.getPagePresenter().getViewState().isShowing());
        assertTrue(new File(root, "h.moved").renameTo(new File(root, "h.bin")));
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_confirm);
        AppDriver.waitFor("the downloaded file opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ((Intent) view.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
