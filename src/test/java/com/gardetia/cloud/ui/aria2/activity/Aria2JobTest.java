/*
 * Tests remote download against a real aria2c process, started once per class with RPC on a free
 * port. The app is pointed at it through system properties set before each test. Files written to
 * the device folder are served by LocalServer's fileserve path, and aria2 fetches them into a
 * temporary directory, where they are compared byte for byte. The tests add a typed link, a
 * QR-scanned link and a picked metalink, then move a task through pause, resume, delete and clear.
 * The last test checks manual settings when aria2 does not answer. A 100K overall limit keeps 3 MB
 * downloads running long enough to act on them.
 */
package com.gardetia.cloud.ui.aria2.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gardetia.android.R;
import com.gardetia.cloud.store.Aria2Config;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity;
import com.gardetia.stubs.sdk.LocalServer;
import com.google.zxing.BarcodeFormat;
import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** J32-J34: remote download through a real aria2c, reached by the local server's proxy, fetching from that server. */
@RunWith(RobolectricTestRunner.class)
public class Aria2JobTest {
    /**
     * The same secret is passed to aria2c on its command line and to the app through a system
     * property.
     */
    private static final String SECRET = "j32-secret";
    /**
     * The process is held for the whole class so stopAria2 can end it.
     */
    private static Process aria2;
    private static int aria2Port;
    /**
     * All tests share this directory, so file names carry System.nanoTime() to stay distinct.
     */
    private static File aria2Dir;
    /**
     * Set before each test to the signed-in device folder that the local server serves.
     */
    private File root;

    @BeforeClass
    public static void startAria2() throws Exception {
        // The port comes from binding port 0 and closing that socket before aria2c is started.
        aria2Port = freePort();
        aria2Dir = Files.createTempDirectory("aria2-downloads").toFile();
        // At 100K/s, a 3,000,000-byte file takes roughly half a minute, so it stays running while
        // tasks are paused and deleted.
        aria2 = new ProcessBuilder("aria2c", "--enable-rpc", "--rpc-listen-port=" + aria2Port, "--rpc-secret=" + SECRET,
                "--dir=" + aria2Dir, "--max-overall-download-limit=100K", "--quiet=true").start();
        // aria2c needs time to listen, so a connection is retried every 25 ms. Once i passes 200,
        // about 5 s of sleeps, the connection error is rethrown.
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("127.0.0.1", aria2Port)) {
                break;
            } catch (IOException e) {
                if (i > 200) {
                    throw e;
                }
                Thread.sleep(25);
            }
        }
    }

    @AfterClass
    public static void stopAria2() throws Exception {
        aria2.destroy();
        // Waiting for exit means the process is gone before the class finishes.
        aria2.waitFor();
    }

    @Before
    public void signInWithFiles() {
        // The app reads these properties to reach the test's aria2c, so they must be set before
        // any screen opens.
        System.setProperty("gardetia.aria2.port", String.valueOf(aria2Port));
        System.setProperty("gardetia.aria2.secret", SECRET);
        root = AppDriver.deviceFolder();
        AppDriver.signIn();
    }

    @After
    public void forgetAria2() {
        // Cleared so that the dead port set by the settings test does not leak into later tests.
        System.clearProperty("gardetia.aria2.port");
        System.clearProperty("gardetia.aria2.secret");
    }

    private static int freePort() throws IOException {
        // Binding port 0 lets the system pick an unused port, which is read and then released when
        // the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Writes random bytes into the device folder and returns them for the final comparison.
     * Seeding with the size makes files of equal size identical.
     */
    private byte[] file(String name, int size) throws IOException {
        byte[] content = new byte[size];
        // For example, both 20000-byte files get the same bytes from Random(20000).
        new Random(size).nextBytes(content);
        Files.write(new File(root, name).toPath(), content);
        return content;
    }

    /**
     * Builds the local server URL from the server port, the current device id, the encoded root
     * folder name and the file name. It needs a current device, so call it only after main has
     * loaded one.
     */
    private String link(String name) {
        return "http://127.0.0.1:" + LocalServer.port() + "/fileserve/" + DeviceStore.getInstance().getDevice().getDeviceId()
                + "/" + Uri.encode(root.getName()) + "/" + name;
    }

    /** Main, tab "mine", remote download; the disclaimer is confirmed the first time. */
    private static Activity openAria2Home() {
        // Main is started only when it is not already on top, and the test then waits until it has
        // a current device.
        if (!(AppDriver.current() instanceof MainActivity)) {
            assertTrue(AppDriver.startApp() instanceof MainActivity);
            AppDriver.waitFor("the current device", () -> DeviceStore.getInstance().getDevice() != null);
        }
        AppDriver.click(R.id.rb_mine);
        assertTrue(AppDriver.click(R.id.rl_remote_download));
        // The disclaimer dialog appears only while the config says it has not been read, so later
        // opens skip the click.
        if (!Aria2Config.getInstance().isAria2Read()) {
            assertTrue(AppDriver.clickText("好的，我已了解"));
        }
        Activity home = AppDriver.next();
        assertTrue(home instanceof Aria2HomeActivity);
        // Gives the home pager time to create its fragments before page() looks them up.
        AppDriver.rest(300);
        return home;
    }

    private static String downloadPath() {
        // The download path text is on the first page, and it stays empty until the device's aria2
        // config has loaded.
        return ((TextView) page(0).getView().findViewById(R.id.tv_download_path)).getText().toString();
    }

    private static Fragment page(int position) {
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which here
        // is its position.
        return ((FragmentActivity) AppDriver.current()).getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static Fragment statusPage(int position) {
        // The status tabs are a nested pager inside page 1, so their fragments sit in that page's
        // child manager.
        return page(1).getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** Types the link and taps download, past the button's 500 ms guard against double taps. */
    private static void addLink(String url) {
        AppDriver.rest(600);
        View home = page(0).getView();
        ((TextView) home.findViewById(R.id.edt_link)).setText(url);
        assertTrue(AppDriver.click(home.findViewById(R.id.btn_download)));
    }

    /** The task rows of a status page: each row's texts joined with " | ". */
    private static List<String> rows(int position) {
        // Only the row views currently attached to the RecyclerView are read, not every item of
        // its adapter.
        ViewGroup list = statusPage(position).getView().findViewById(R.id.rv_layout);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " | " + ((TextView) row.findViewById(R.id.tv_size)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.tv_speed)).getText());
        }
        return rows;
    }

    /**
     * A row matches when it contains every part. With no rows the result is false, and with no
     * parts any row matches.
     */
    private static boolean hasRow(int position, String... parts) {
        for (String row : rows(position)) {
            boolean all = true;
            for (String part : parts) {
                all &= row.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the view with the given id in the first row whose name equals the name exactly. If no
     * row matches, it fails and lists the rows it saw.
     */
    private static void tapInRow(int position, String name, int id) {
        ViewGroup list = statusPage(position).getView().findViewById(R.id.rv_layout);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                assertTrue(AppDriver.click(row.findViewById(id)));
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rows(position));
    }

    private static File qrPicture(String text) throws Exception {
        // The text is encoded as a 400x400 QR matrix, which is painted pixel by pixel into a
        // bitmap and saved as a PNG that the scan screen can decode from the gallery.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("aria2-qr", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void addsATypedLinkAndAScannedOne() throws Exception {
        String smallName = "small-" + System.nanoTime() + ".txt";
        // Small enough to finish quickly; the big file stays running under the rate limit.
        byte[] small = file(smallName, 20000);
        String big = "big-" + System.nanoTime() + ".bin";
        file(big, 3000000);
        Activity home = openAria2Home();
        AppDriver.waitFor("the device's aria2 config", () -> !downloadPath().isEmpty());
        // The path line joins the device name and aria2's --dir value.
        assertEquals("下载至" + DeviceStore.getInstance().getDevice().getName() + "：" + aria2Dir, downloadPath());
        assertEquals(SECRET, Aria2Config.getInstance().getRpcSecret());

        // An empty link must be refused with a toast before any task is made.
        addLink("");
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());
        addLink(link(smallName));
        // After adding a link, the home pager switches to the tasks page at position 1.
        AppDriver.waitFor("the task page", () -> ((ViewPager2) home.findViewById(R.id.vp_layout)).getCurrentItem() == 1);
        File fetched = new File(aria2Dir, smallName);
        // The download is done when the length matches and aria2's .aria2 control file beside it
        // is gone.
        AppDriver.waitFor("aria2 to fetch the file", () -> fetched.length() == small.length && !new File(aria2Dir, smallName + ".aria2").exists());
        assertArrayEquals(small, Files.readAllBytes(fetched.toPath()));
        AppDriver.screenshot("jd-aria2-tasks");

        assertTrue(AppDriver.clickText("首页"));
        // The camera permission is granted up front so the scan screen opens instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.rest(600);
        assertTrue(AppDriver.click(page(0).getView().findViewById(R.id.tv_scan_add)));
        Activity scan = AppDriver.next();
        assertTrue(scan instanceof ScanQRCodeActivity);
        assertTrue(AppDriver.clickText("相册"));
        // The album tap starts a picker intent, which is answered by hand with the QR picture's
        // file URI.
        Intent pick = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(link(big)))));
        AppDriver.waitFor("the scan result", scan::isFinishing);
        // Robolectric doesn't deliver activity results by itself, so the scan screen's result is
        // passed to home here.
        shadowOf(home).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(AppDriver.current() == home);
        assertEquals(link(big), ((TextView) page(0).getView().findViewById(R.id.edt_link)).getText().toString());
        addLink(link(big));
        // A "/s" speed in the row shows that the scanned link's task is running.
        AppDriver.waitFor("the scanned link's task", () -> statusPage(0) != null && hasRow(0, big, "/s"));
        tapInRow(0, big, R.id.iv_task_delete);
        assertTrue(AppDriver.clickText("确定"));
        // Deleting from the running list must remove the row once the list is polled again.
        AppDriver.waitFor("the deleted task to leave the running list", () -> !hasRow(0, big));
    }

    @Test
    public void addsAPickedMetalink() throws Exception {
        String name = "meta-" + System.nanoTime() + ".txt";
        byte[] content = file(name, 20000);
        Activity home = openAria2Home();
        AppDriver.waitFor("the device's aria2 config", () -> !downloadPath().isEmpty());
        // The metalink file goes in external storage so the file picker lists it by name. It names
        // one file with its size and local server URL.
        File metalink = new File(Environment.getExternalStorageDirectory(), "task-" + System.nanoTime() + ".meta4");
        Files.write(metalink.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<metalink xmlns=\"urn:ietf:params:xml:ns:metalink\">\n"
                + "<file name=\"" + name + "\"><size>" + content.length + "</size><url>" + link(name) + "</url></file>\n</metalink>\n").getBytes("UTF-8"));
        assertTrue(AppDriver.click(page(0).getView().findViewById(R.id.tv_file_add)));
        Activity picker = AppDriver.next();
        assertTrue(picker instanceof LFilePickerActivity);
        assertTrue(AppDriver.clickText(metalink.getName()));
        // Picking the file must finish the picker; its result is then relayed to home by hand.
        assertTrue(picker.isFinishing());
        shadowOf(home).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(AppDriver.current() == home);
        AppDriver.waitFor("the task page", () -> ((ViewPager2) home.findViewById(R.id.vp_layout)).getCurrentItem() == 1);
        File fetched = new File(aria2Dir, name);
        AppDriver.waitFor("aria2 to fetch the file", () -> fetched.length() == content.length && !new File(aria2Dir, name + ".aria2").exists());
        assertArrayEquals(content, Files.readAllBytes(fetched.toPath()));
    }

    @Test
    public void listsPausesResumesAndDeletesTasks() throws Exception {
        String big = "big-" + System.nanoTime() + ".bin";
        file(big, 3000000);
        Activity home = openAria2Home();
        AppDriver.waitFor("the device's aria2 config", () -> !downloadPath().isEmpty());
        addLink(link(big));
        AppDriver.waitFor("the task page", () -> ((ViewPager2) home.findViewById(R.id.vp_layout)).getCurrentItem() == 1);
        AppDriver.clickText("首页");
        // This link points at a file that doesn't exist, so its task ends up stopped with an
        // error.
        addLink(link("missing.bin"));

        AppDriver.waitFor("the running task, polled", () -> statusPage(0) != null && hasRow(0, big, "KB/s"));
        // A snapshot of the running row, so the test can wait for its size or speed text to
        // change.
        String before = rows(0).get(0);
        View running = ((ViewGroup) statusPage(0).getView().findViewById(R.id.rv_layout)).getChildAt(0);
        // The progress bar, size and speed of the running row must be on screen.
        AppDriver.assertOnScreen(running.findViewById(R.id.progress_task), running.findViewById(R.id.tv_size), running.findViewById(R.id.tv_speed));
        AppDriver.waitFor("its progress to move on", () -> !rows(0).get(0).equals(before));
        // The action icon pauses the task, which moves it from the running tab to the waiting tab.
        tapInRow(0, big, R.id.iv_task_action);
        AppDriver.waitFor("the paused task to leave the running list", () -> rows(0).isEmpty());
        AppDriver.clickText("等待中");
        AppDriver.waitFor("the paused task", () -> statusPage(1) != null && hasRow(1, big, "已暂停"));
        // On the waiting tab, the same icon resumes the task back to running.
        tapInRow(1, big, R.id.iv_task_action);
        AppDriver.waitFor("the resumed task to leave the waiting list", () -> rows(1).isEmpty());
        AppDriver.clickText("进行中");
        AppDriver.waitFor("the resumed task", () -> hasRow(0, big, "KB/s"));

        tapInRow(0, big, R.id.iv_task_delete);
        AppDriver.findText("您是否要删除选择的任务？");
        assertTrue(AppDriver.clickText("确定"));
        AppDriver.waitFor("the deleted task to leave the running list", () -> rows(0).isEmpty());
        AppDriver.clickText("已完成/停止");
        // The stopped tab must show the deleted big file and the failed link, whose name shows as
        // "???" with a not-found error.
        AppDriver.waitFor("the stopped tasks", () -> statusPage(2) != null && hasRow(2, big, "已删除") && hasRow(2, "???", "发生错误(Resource not found)"));
        AppDriver.screenshot("jd-aria2-stopped");
        // After recreating the screen, each tab must rebuild its own list rather than a shared
        // one.
        assertTrue(AppDriver.recreate() instanceof Aria2HomeActivity);
        AppDriver.waitFor("each page's own list after turning", () -> hasRow(2, big, "已删除") && rows(0).isEmpty());
        RecyclerView results = statusPage(2).getView().findViewById(R.id.rv_layout);
        // The count is read first, so deleting one stopped result must lower it by exactly one.
        int stopped = results.getAdapter().getItemCount();
        tapInRow(2, big, R.id.iv_task_delete);
        assertTrue(AppDriver.clickText("确定"));
        AppDriver.waitFor("the removed result to go", () -> results.getAdapter().getItemCount() == stopped - 1 && !hasRow(2, big));

        // The icon on the tasks page asks to clear all stopped tasks; confirming must empty the
        // stopped tab.
        assertTrue(AppDriver.click(page(1).getView().findViewById(R.id.iv_right)));
        AppDriver.findText("是否清空已完成/已停止的任务？");
        assertTrue(AppDriver.clickText("确定"));
        AppDriver.waitFor("the stopped list to be cleared", () -> rows(2).isEmpty());
    }

    @Test
    public void settingsNeedAddressAndSecretWhenAria2DoesNotAnswer() throws Exception {
        // This port was free a moment ago and nothing listens on it, so RPC calls to it fail.
        int deadPort = freePort();
        String deadUrl = "http://127.0.0.1:" + deadPort + "/jsonrpc";
        System.setProperty("gardetia.aria2.port", String.valueOf(deadPort));
        openAria2Home();
        AppDriver.waitFor("the config popup", () -> AppDriver.findText("配置远程下载") != null);
        assertTrue(AppDriver.clickText("手动配置"));
        Activity settings = AppDriver.next();
        assertTrue(settings instanceof Aria2SettingActivity);
        // The address field is empty because no config has been saved yet.
        assertEquals("", ((TextView) AppDriver.find(R.id.edt_rpc_address)).getText().toString());

        AppDriver.rest(600);
        // Each confirm comes 600 ms after the last. Confirming asks first for the address and then
        // for the secret, and saves once both are filled.
        assertTrue(AppDriver.click(R.id.btn_confirm));
        assertEquals("请输入RPC地址", ShadowToast.getTextOfLatestToast());
        AppDriver.type(R.id.edt_rpc_address, deadUrl);
        AppDriver.rest(600);
        assertTrue(AppDriver.click(R.id.btn_confirm));
        assertEquals("请输入RPC密钥", ShadowToast.getTextOfLatestToast());
        AppDriver.type(R.id.edt_rpc_secret, "typed-secret");
        AppDriver.rest(600);
        assertTrue(AppDriver.click(R.id.btn_confirm));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertEquals(deadUrl, Aria2Config.getInstance().getRpcUrl());
        assertEquals("typed-secret", Aria2Config.getInstance().getRpcSecret());

        assertTrue(AppDriver.current() instanceof Aria2HomeActivity);
        assertTrue(AppDriver.back() instanceof MainActivity);
        // Resets the toasts so the wait below sees a new toast, not an older one.
        ShadowToast.reset();
        openAria2Home();
        // Reopening with the saved dead address must report that aria2 is not running and offer
        // the config popup again.
        AppDriver.waitFor("the answer that aria2 is not running", () -> "Aria2未运行".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor("the config popup", () -> AppDriver.findText("配置远程下载") != null);
        assertTrue(AppDriver.click(page(0).getView().findViewById(R.id.iv_right)));
        assertTrue(AppDriver.next() instanceof Aria2SettingActivity);
        // The settings screen opens again with the saved address and secret filled in.
        assertEquals(deadUrl, ((TextView) AppDriver.find(R.id.edt_rpc_address)).getText().toString());
        assertEquals("typed-secret", ((TextView) AppDriver.find(R.id.edt_rpc_secret)).getText().toString());
    }
}
