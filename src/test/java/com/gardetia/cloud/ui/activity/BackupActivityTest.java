/*
 * Drives the app end to end under Robolectric to check album backup from the account page. A fake
 * MediaStore provider lists photos written to external storage, openBackup goes from Main through
 * the account tab to BackupActivity, and switchOf finds the toggle inside a settings row. The
 * first test turns album backup on and is refused until a path is picked. It then picks the shared
 * folder, starts the backup and polls the device folder until the copies appear, and checks their
 * content and that the originals remain. The second test checks the refusal while album backup is
 * off, and that switch states survive leaving and reopening the screen.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.widget.SettingItemView;
import com.dranelio.easyexplorer.common.utils.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J31: album backup from the account page: switch, target picked, images copied to the device and kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    /** MediaStore's image table as the phone's media provider would answer it (Robolectric has none). */
    public static class Media extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the photo helper share one
         * list; it outlives a single test, so the test that relies on its contents clears it
         * first.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Rows are added by position, so their five values line up with the projection only if the
         * app asks for path, bucket, MIME type, the 1L column and size in that order; MatrixCursor
         * rejects a row whose length differs from the projection. Any other URI gets an empty
         * cursor with the requested columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (Object[] row : rows) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }
        /**
         * The write side does nothing: null type, no insert, zero rows changed.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes a file under DCIM/<bucket>/ on external storage whose bytes are the bucket name
     * followed by the file name, so each photo differs: "Camera" plus "a.jpg" gives 11 bytes,
     * "Screenshots" plus "c.jpg" gives 16. It then registers the matching row in Media.rows and
     * returns the file.
     */
    private static File photo(String bucket, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + bucket + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (bucket + name).getBytes("UTF-8"));
        Media.rows.add(new Object[]{file.getAbsolutePath(), bucket, "image/jpeg", 1L, file.length()});
        return file;
    }


    /**
     * Depth-first search for the first CompoundButton, the view itself included; returns null when
     * there is none, and a view that is not a group makes the loop run zero times.
     */
    private static CompoundButton switchOf(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CompoundButton found = switchOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Starts the app, waits until DeviceStore holds a current device, then taps the account tab
     * and the auto-backup entry; fails unless the next screen is BackupActivity.
     */
    private static Activity openBackup() {
        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.waitFor("the current device", () -> DeviceStore.getInstance().getDevice() != null);
        AppDriver.click(R.id.rb_mine);
        AppDriver.click(R.id.auto_backup);
        Activity backup = AppDriver.next();
        assertTrue(backup instanceof BackupActivity);
        return backup;
    }

    @Test
    public void backsUpTheAlbumsToThePickedDeviceRoot() throws Exception {
        File root = AppDriver.deviceFolder();
        // Registers Media under the "media" authority so MediaStore queries reach it, then empties
        // rows left by earlier tests.
        Robolectric.setupContentProvider(Media.class, "media");
        Media.rows.clear();
        File a = photo("Camera", "a.jpg");
        File b = photo("Camera", "b.jpg");
        File c = photo("Screenshots", "c.jpg");
        AppDriver.signIn();

        openBackup();
        // Album backup is on but no path is set yet, so starting must be refused with the path
        // prompt.
        AppDriver.click(switchOf(AppDriver.find(R.id.siv_backup_album)));
        AppDriver.clickText("开始自动备份");
        assertEquals("请选择备份路径", ShadowToast.getTextOfLatestToast());

        AppDriver.click(R.id.siv_backup_path);
        // Taps the first entry of the left-hand list, then the "共享空间" folder; the path row must
        // then end with that folder.
        AppDriver.click(((ViewGroup) AppDriver.find(R.id.main_left_rv)).getChildAt(0));
        AppDriver.click(AppDriver.findText("共享空间"));
        assertTrue(((SettingItemView) AppDriver.find(R.id.siv_backup_path)).getValue().endsWith("/共享空间"));

        AppDriver.clickText("开始自动备份");
        AppDriver.clickText("确定");
        // Backups land in a folder named after the phone's Bluetooth name plus "-相册备份" under the
        // device root, with each album kept as a subfolder.
        String phone = DeviceInfo.getInstance(AppDriver.current()).getBluetoothName();
        File backup = new File(root, phone + "-相册备份");
        // Polls until a's copy has a's full length and the other two copies exist; the byte
        // comparison then checks a's content, and the last assertion checks the originals are
        // still on the phone.
        AppDriver.waitFor("the copies", () -> new File(backup, "Camera/a.jpg").length() == a.length()
                && new File(backup, "Camera/b.jpg").exists() && new File(backup, "Screenshots/c.jpg").exists());
        assertArrayEquals(Files.readAllBytes(a.toPath()), Files.readAllBytes(new File(backup, "Camera/a.jpg").toPath()));
        assertTrue(a.exists() && b.exists() && c.exists());
    }

    @Test
    public void settingsAreKeptWhenTheScreenIsOpenedAgain() {
        AppDriver.signIn();
        openBackup();
        // The settings block stays hidden while album backup is off, and starting is refused with
        // a different prompt from the missing-path one.
        assertEquals(View.GONE, AppDriver.find(R.id.ll_backup_setting).getVisibility());
        AppDriver.clickText("开始自动备份");
        assertEquals("请先开启相册备份", ShadowToast.getTextOfLatestToast());
        AppDriver.click(switchOf(AppDriver.find(R.id.siv_backup_album)));
        AppDriver.click(switchOf(AppDriver.find(R.id.siv_backup_wifi)));
        // Leaves the screen and opens a fresh BackupActivity from Main; the switches turned on
        // must come back on, the untouched video switch must stay off, and the settings block must
        // be shown.
        Activity main = AppDriver.back();
        assertTrue(main instanceof MainActivity);
        BackupActivity.start(main);
        assertTrue(AppDriver.next() instanceof BackupActivity);
        assertTrue(switchOf(AppDriver.find(R.id.siv_backup_album)).isChecked());
        assertTrue(switchOf(AppDriver.find(R.id.siv_backup_wifi)).isChecked());
        assertFalse(switchOf(AppDriver.find(R.id.siv_backup_video)).isChecked());
        assertEquals(View.VISIBLE, AppDriver.find(R.id.ll_backup_setting).getVisibility());
    }
}
