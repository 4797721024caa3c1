/*
 * Exercises the device file list reached through FileScreens.openRoot: sorting and refreshing,
 * folder navigation and phone storage, then delete, rename, star and download on selected files,
 * then a new folder and uploads of a picked file and album images. Files are written straight into
 * the folder from AppDriver.deviceFolder. Results are checked on screen through FileScreens.names
 * and on disk or through FileRepository and TaskService. MediaStoreOf serves the album picker's
 * image query with two known images.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.FileScreens.names;
import static com.gardetia.cloud.ui.activity.FileScreens.row;
import static com.gardetia.cloud.ui.activity.FileScreens.select;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.FileRepository;
import com.gardetia.cloud.remote.TaskService;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.ui.AppDriver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FileListActivityTest {

    @Test
    public void browsesRootsAndFoldersSortedAndRefreshed() throws Exception {
        File root = AppDriver.deviceFolder();
        new File(root, "docs").mkdirs();
        Files.write(new File(root, "a.txt").toPath(), new byte[10]);
        Files.write(new File(root, "b.jpg").toPath(), new byte[1000]);
        Files.write(new File(root, "docs/c.md").toPath(), new byte[5]);
        Files.write(new File(Environment.getExternalStorageDirectory(), "phone.txt").toPath(), new byte[5]);
        Activity list = FileScreens.openRoot();
        // The root's path extra ends in "/共享空间/".
        assertTrue(list.getIntent().getStringExtra("path").endsWith("/共享空间/"));
        assertEquals(Arrays.asList("docs", "b.jpg", "a.txt"), names(list));

        AppDriver.click(R.id.filter);
        AppDriver.click(R.id.filter_size);
        // By size: the folder first, then files ascending, a.txt (10 bytes) before b.jpg (1000);
        // the label reads "按大小".
        AppDriver.waitFor("the list by size", () -> names(list).equals(Arrays.asList("docs", "a.txt", "b.jpg")));
        assertEquals("按大小", ((TextView) AppDriver.find(R.id.filter_str)).getText().toString());

        Files.write(new File(root, "z.txt").toPath(), new byte[1]);
        ((SmartRefreshLayout) AppDriver.find(R.id.refreshlayout)).autoRefresh();
        // z.txt is 1 byte, so after the refresh it lands before a.txt (10) and b.jpg (1000),
        // showing the size sort holds across a refresh.
        AppDriver.waitFor("the new file", () -> names(list).equals(Arrays.asList("docs", "z.txt", "a.txt", "b.jpg")));

        AppDriver.click(row("docs"));
        Activity docs = AppDriver.next();
        assertTrue(docs.getIntent().getStringExtra("path").endsWith("/共享空间/docs/"));
        AppDriver.waitFor("the sub-folder", () -> names(docs).equals(Collections.singletonList("c.md")));

        // Two backs: from docs to the root list, then to home.
        AppDriver.back();
        MainActivity main = (MainActivity) AppDriver.back();
        // Switches device from the roots fragment's device picker to "本机", then opens "本机存储",
        // which must list phone.txt from external storage.
        AppDriver.click(main.getSupportFragmentManager().findFragmentByTag("DeviceRootsFragment").getView().findViewById(R.id.device_info));
        AppDriver.click((View) AppDriver.findText("本机").getParent());
        AppDriver.click(row("本机存储"));
        Activity phone = AppDriver.next();
        AppDriver.waitFor("the phone's storage", () -> names(phone).contains("phone.txt"));
    }

    @Test
    public void deletesRenamesStarsAndDownloadsSelectedFiles() throws Exception {
        File root = AppDriver.deviceFolder();
        Files.write(new File(root, "a.txt").toPath(), new byte[10]);
        Files.write(new File(root, "b.jpg").toPath(), new byte[1000]);
        Files.write(new File(root, "c.txt").toPath(), "hello".getBytes());
        Activity list = FileScreens.openRoot();
        // The device id extra is used below to query the starred entries and the task history.
        String deviceId = list.getIntent().getStringExtra("key_deviceId");

        select("a.txt");
        AppDriver.click(R.id.delete);
        AppDriver.clickText("确定");
        AppDriver.waitFor("the deleted file gone", () -> names(list).equals(Arrays.asList("c.txt", "b.jpg")));
        assertFalse(new File(root, "a.txt").exists());

        // With two files selected, rename is refused with "请选择单个文件", and cancel closes the dialog
        // before b.jpg is tried alone.
        select("b.jpg");
        select("c.txt");
        AppDriver.click(R.id.more_action);
        AppDriver.click(R.id.rename);
        AppDriver.clickText("确定");
        AppDriver.waitFor("the refusal", () -> "请选择单个文件".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.clickText("取消");
        select("b.jpg");
        AppDriver.click(R.id.more_action);
        AppDriver.click(R.id.rename);
        AppDriver.type(R.id.et_line, "b2.jpg");
        AppDriver.clickText("确定");
        AppDriver.waitFor("the renamed file listed", () -> names(list).equals(Arrays.asList("c.txt", "b2.jpg")));
        // root.list() has no defined order, so it is sorted before comparing.
        assertArrayEquals(new String[]{"b2.jpg", "c.txt"}, sorted(root.list()));

        select("c.txt");
        // Reset so the latest-toast check sees only the star's "成功".
        ShadowToast.reset();
        AppDriver.click(R.id.more_action);
        AppDriver.click(R.id.collection);
        AppDriver.waitFor("the star", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        List<String> starred = new ArrayList<>();
        // Reads the entries getFileInfo returns for this device; only c.txt must be there after
        // starring it.
        for (FileBean bean : AppDriver.await(new FileRepository().getFileInfo(deviceId)).getResult().getEntries()) {
            starred.add(bean.getName());
        }
        assertEquals(Collections.singletonList("c.txt"), starred);

        select("c.txt");
        AppDriver.click(R.id.download);
        // Polls the finished-task history until the download of c.txt appears; the file at its
        // getToAbsPath must then hold "hello".
        AppDriver.waitFor("the download", () -> downloaded(deviceId, "c.txt") != null);
        assertEquals("hello", new String(Files.readAllBytes(new File(downloaded(deviceId, "c.txt").getToAbsPath()).toPath())));
    }

    @Test
    public void makesAFolderAndUploadsAPickedFileAndAlbumImages() throws Exception {
        File root = AppDriver.deviceFolder();
        Files.write(new File(root, "a.txt").toPath(), "aaa".getBytes());
        Activity list = FileScreens.openRoot();

        AppDriver.click(R.id.iv_right);
        AppDriver.click(R.id.create_folder);
        AppDriver.type(R.id.et_line, "newdir");
        AppDriver.clickText("确定");
        // The new folder is listed ahead of a.txt, and exists as a directory on disk.
        AppDriver.waitFor("the new folder listed", () -> names(list).equals(Arrays.asList("newdir", "a.txt")));
        assertTrue(new File(root, "newdir").isDirectory());

        // The upload picker is answered directly: RESULT_OK with a "paths" list holding the
        // 300000-byte file.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[300000]);
        AppDriver.click(R.id.iv_right);
        AppDriver.click(R.id.upload_file);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(photo.getAbsolutePath()))));
        // Waits for both the name and the full 300000 bytes on disk; the source file still exists
        // afterwards.
        AppDriver.waitFor("the uploaded file listed", () -> names(list).contains("photo.jpg") && new File(root, "photo.jpg").length() == 300000);
        assertEquals(300000, new File(root, "photo.jpg").length());
        assertTrue(photo.isFile());

        File camera = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        camera.mkdirs();
        // Two image rows, x1.jpg and x2.jpg, each 2000 bytes, with path, bucket, type, date and
        // size columns.
        MatrixCursor images = new MatrixCursor(new String[]{"_data", "bucket_display_name", "mime_type", "date_added", "size"});
        for (String name : new String[]{"x1.jpg", "x2.jpg"}) {
            Files.write(new File(camera, name).toPath(), new byte[2000]);
            images.addRow(new Object[]{new File(camera, name).getAbsolutePath(), "DCIM", "image/jpeg", 1600000000L, 2000L});
        }
        // Registers MediaStoreOf under the media authority so the album picker's query gets these
        // rows.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreOf(images));
        AppDriver.click(R.id.iv_right);
        AppDriver.assertOnScreen(AppDriver.findText("上传照片"), AppDriver.findText("备份"));
        AppDriver.click(R.id.upload_photo);
        // Picks the first two items of the album dialog's list, then confirms.
        ListView album = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        album.performItemClick(album.getChildAt(0), 0, 0);
        album.performItemClick(album.getChildAt(1), 1, 1);
        AppDriver.clickText("确定");
        // Waits for both names and for x2.jpg to reach 2000 bytes on disk.
        AppDriver.waitFor("the album images listed", () -> names(list).containsAll(Arrays.asList("x1.jpg", "x2.jpg"))
                && new File(root, "x2.jpg").length() == 2000);
        assertEquals(2000, new File(root, "x2.jpg").length());
    }

    /**
     * Sorts in place and returns the same array.
     */
    private static String[] sorted(String[] names) {
        Arrays.sort(names);
        return names;
    }

    /**
     * Scans the device's finished tasks for a "download" action with this file name; returns null
     * until one exists, which waitFor polls on.
     */
    private static TaskItemBean downloaded(String deviceId, String name) {
        for (TaskItemBean task : AppDriver.await(new TaskService().getTaskHistory(deviceId, "", "finish")).getResult().getEntries()) {
            if ("download".equals(task.getAction()) && name.equals(task.getFileName())) {
                return task;
            }
        }
        return null;
    }

    /** The phone's media store holding these images (its videos: none). */
    private static final class MediaStoreOf extends ContentProvider {
        /**
         * The same cursor instance is returned for every image query.
         */
        private final Cursor images;

        MediaStoreOf(Cursor images) {
            this.images = images;
        }

        /**
         * Only the external images URI gets rows; any other URI, videos included, gets null.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? images : null;
        }

        /**
         * onCreate returns true so the provider loads; the write methods below change nothing and
         * report nothing done.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
