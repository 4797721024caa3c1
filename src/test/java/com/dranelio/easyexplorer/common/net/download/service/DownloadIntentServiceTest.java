/*
 * Runs DownloadIntentService against a file placed in LocalServer's device root and checks three
 * cases in order: a full download, a resume from a counted partial file, and a skip when the
 * preferences already record the full length. The file is fetched through its /fileserve/ URL. The
 * download helper runs onHandleIntent on its own thread and polls the notification manager while
 * that thread lives, so a progress notification can be captured before the service removes it. A
 * finally block deletes both the source and the target.
 */
package com.dranelio.easyexplorer.common.net.download.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.network.download.DownloadPreferences;
import com.dranelio.easyexplorer.common.utils.StorageDirs;
import com.gardetia.stubs.sdk.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import zallelia.EasyUtil;

/** J39: DownloadIntentService fetches a device file from the local server's /fileserve/, resumes a partial one, shows its progress. */
@RunWith(RobolectricTestRunner.class)
public class DownloadIntentServiceTest {
    /**
     * The notification id handed to the service as download_id, and the id the helper looks up.
     */
    private static final int NOTIFY_ID = 7;

    /**
     * Returns the first notification seen under NOTIFY_ID, or null if none was posted while the
     * worker thread ran.
     */
    private Notification download(String url, String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadIntentService.class)
                .putExtra("download_url", url).putExtra("download_id", NOTIFY_ID).putExtra("download_file", name);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<DownloadIntentService> service = Robolectric.buildService(DownloadIntentService.class, intent).create();
        // onHandleIntent is called directly on a separate thread, so this thread can watch the
        // notification while the download runs.
        Thread worker = new Thread(() -> service.get().onHandleIntent(intent));
        worker.start();
        Notification seen = null;
        // Only the first notification is kept; the loop ends when the worker thread has finished.
        while (worker.isAlive()) {
            if (seen == null) {
                seen = shadowOf(manager).getNotification(NOTIFY_ID);
            }
        }
        // After the service is destroyed, no notification may remain in the manager.
        service.destroy();
        assertEquals(0, shadowOf(manager).size());
        return seen;
    }

    /**
     * Inflates the notification's RemoteViews into a throwaway FrameLayout to read the text of
     * tv_progress.
     */
    private static String progressText(Notification notification) {
        Context context = RuntimeEnvironment.getApplication();
        return ((TextView) notification.contentView.apply(context, new FrameLayout(context)).findViewById(R.id.tv_progress)).getText().toString();
    }

    @Test
    public void downloadsResumesAndSkipsAFinishedFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 3 MiB of seeded random bytes, 3,145,728 in all, large enough that a byte-for-byte
        // comparison shows real file content.
        byte[] content = new byte[3 * 1024 * 1024];
        new Random(39).nextBytes(content);
        // nanoTime keeps the name unique, so files left by an earlier run cannot be mistaken for
        // this run's output.
        String name = "j39-" + System.nanoTime() + ".bin";
        File source = new File(LocalServer.deviceRoot(), name);
        Files.write(source.toPath(), content);
        // The segment after /fileserve/ is EasyUtil.fnv32 of the device root's absolute path,
        // followed by the file name.
        String url = "http://127.0.0.1:" + LocalServer.port() + "/fileserve/"
                + new EasyUtil().fnv32(LocalServer.deviceRoot().getAbsolutePath()) + "/" + name;
        File target = new File(StorageDirs.getDownloadPath(), name);
        try {
            Notification shown = download(url, name);
            assertNotNull(shown);
            assertEquals("已下载100%", progressText(shown));
            assertArrayEquals(content, Files.readAllBytes(target.toPath()));
            // The preferences store the number of bytes written, keyed by URL; after a full run
            // that count equals the file length.
            assertEquals(content.length, DownloadPreferences.getInstance(RuntimeEnvironment.getApplication()).getLong(url, 0));

            // A partial file as an interrupted run leaves it: full length, the first bytes counted in the preferences.
            // Written as zeros here, so the result shows the counted bytes were kept rather than fetched again.
            int done = content.length / 3;
            // With content.length 3,145,728, done is 1,048,576, so the first 1,048,576 bytes must
            // stay zero and the remaining 2,097,152 must match the source.
            Files.write(target.toPath(), new byte[content.length]);
            DownloadPreferences.getInstance(RuntimeEnvironment.getApplication()).putLong(url, done);
            download(url, name);
            byte[] resumed = Files.readAllBytes(target.toPath());
            assertArrayEquals(new byte[done], Arrays.copyOfRange(resumed, 0, done));
            assertArrayEquals(Arrays.copyOfRange(content, done, content.length), Arrays.copyOfRange(resumed, done, resumed.length));

            // Already complete: no request, no notification, the file stays as it is.
            source.delete();
            // With the count already equal to the length and the source deleted, the service must
            // post no notification and leave the target unchanged.
            assertNull(download(url, name));
            assertEquals(content.length, target.length());
        } finally {
            // Runs even when an assertion fails, so neither the server-side file nor the
            // downloaded one is left behind.
            source.delete();
            target.delete();
        }
    }
}
