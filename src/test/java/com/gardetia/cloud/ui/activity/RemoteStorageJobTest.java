/*
 * Exercises the screens that add remote storage to the account. SFTP, WebDAV, Samba and S3 forms
 * are filled in and their validation toasts checked. Each saved entry is read back through
 * DeviceRepository.getVirtualList(), with its connection details parsed from the ConfigBean JSON.
 * The WebDAV, Samba and S3 tests then reopen the synced list and apply the stored config to refill
 * the form, then edit or delete the entry. openRemoteList and applySynced hold the navigation
 * several tests share, while row lookups and clicks come from DeviceDirectoryJobTest helpers.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.ui.AppDriver;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteStorageJobTest {

    @Test
    public void sftpStorageIsCheckedAndSavedToTheDevice() throws Exception {
        // ServerSocket(0) binds a port picked by the system on this machine, giving the form an
        // address that accepts connections. Try-with-resources closes it only after the saved
        // config has been checked.
        try (ServerSocket sftp = new ServerSocket(0)) {
            AppDriver.signIn();
            openRemoteList();
            DeviceDirectoryJobTest.clickRow("SFTP");
            assertTrue(AppDriver.next() instanceof AddSftpActivity);
            // The first tap on an empty form must stop at the IP check.
            AppDriver.click(R.id.btn_bind);
            assertEquals("请输入IP", ShadowToast.getTextOfLatestToast());
            AppDriver.type(R.id.edt_ip, "127.0.0.1");
            AppDriver.type(R.id.edt_port, "" + sftp.getLocalPort());
            AppDriver.type(R.id.edt_username, "nas");
            AppDriver.type(R.id.edt_psw, "pw1234");
            AppDriver.type(R.id.edt_name, "书房 SFTP");
            // In these tests, a repeated tap on the same button always waits AppDriver.DEBOUNCE_MS
            // first.
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_bind);
            assertTrue(AppDriver.next() instanceof MainActivity);
            // await blocks until the repository call returns. Exactly one entry must exist, with
            // the typed name and the SFTP protocol.
            List<VirtualBean> saved = AppDriver.await(new DeviceRepository().getVirtualList()).getResult();
            assertEquals(1, saved.size());
            assertEquals("书房 SFTP", saved.get(0).getDeviceName());
            assertEquals("SFTP", saved.get(0).getProtocol());
            // The connection details are stored as a JSON string in getConfig(). The port is kept
            // as text, hence the "" + port comparison.
            ConfigBean config = new Gson().fromJson(saved.get(0).getConfig(), ConfigBean.class);
            assertEquals("127.0.0.1", config.getIp());
            assertEquals("" + sftp.getLocalPort(), config.getPort());
            assertEquals("nas", config.getUsername());
            assertEquals("pw1234", config.getPassword());
        }
    }

    @Test
    public void webDavStorageIsSyncedAppliedAndDeleted() {
        AppDriver.signIn();
        openRemoteList();
        DeviceDirectoryJobTest.clickRow("WebDAV");
        assertTrue(AppDriver.next() instanceof AddWebDacActivity);
        // Binding is first refused until a linked-device choice is made. Choosing the row for no
        // linked device passes that check and moves validation on to the name.
        AppDriver.click(R.id.btn_bind);
        assertEquals("请选择关联设备", ShadowToast.getTextOfLatestToast());
        AppDriver.click(R.id.rl_choose_device);
        DeviceDirectoryJobTest.clickRow("不关联设备");
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_bind);
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        AppDriver.type(R.id.edt_device_name, "客厅 WebDAV");
        AppDriver.type(R.id.edt_url, "http://127.0.0.1/dav");
        AppDriver.type(R.id.edt_username, "nas");
        AppDriver.type(R.id.edt_psw, "pw1234");
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_bind);
        assertTrue(AppDriver.next() instanceof MainActivity);

        // Launching RemoteListActivity over MainActivity and opening rl_other_remote shows the
        // configs synced to the account. Each row label is the name followed by the protocol in
        // brackets.
        RemoteListActivity.launch(AppDriver.current());
        assertTrue(AppDriver.next() instanceof RemoteListActivity);
        AppDriver.click(R.id.rl_other_remote);
        assertTrue(AppDriver.next() instanceof SyncListActivity);
        AppDriver.waitFor("the synced row", () -> DeviceDirectoryJobTest.shows("客厅 WebDAV(WEBDAV)"));
        View row = AppDriver.findText("客厅 WebDAV(WEBDAV)");
        // The row's menu icon is a sibling of the label, so it is found through the label's
        // parent.
        View menu = ((View) row.getParent()).findViewById(R.id.iv_right);
        assertTrue(AppDriver.click(menu));
        // Applying the config opens the WebDAV form filled from the stored entry. Going back
        // returns to the synced list, where the same menu view is tapped again to delete.
        assertTrue(AppDriver.clickText("启用设备配置信息"));
        assertTrue(AppDriver.next() instanceof AddWebDacActivity);
        AppDriver.waitFor("the form to fill", () -> "http://127.0.0.1/dav".equals(text(R.id.edt_url)));
        assertEquals("客厅 WebDAV", text(R.id.edt_device_name));
        assertTrue(AppDriver.back() instanceof SyncListActivity);
        assertTrue(AppDriver.click(menu));
        assertTrue(AppDriver.clickText("删除设备"));
        // The test reads the adapter field of SyncListActivity directly. The deletion must show
        // both as an empty list and as an empty repository result.
        AppDriver.waitFor("the row to go", () -> ((SyncListActivity) AppDriver.current()).adapter.getData().isEmpty());
        assertTrue(AppDriver.await(new DeviceRepository().getVirtualList()).getResult().isEmpty());
    }

    @Test
    public void deviceInfoShowsTheConfigAndEditsItInPlace() {
        AppDriver.signIn();
        // Seeds one WebDAV entry through the repository instead of the form, so this test can
        // start at the device list.
        AppDriver.await(new DeviceRepository().bindWebStorage("", "", "客厅 WebDAV", "http://127.0.0.1/dav", "nas", "pw1234", -1));
        DeviceListActivity.start(AppDriver.startApp());
        assertTrue(AppDriver.next() instanceof DeviceListActivity);
        AppDriver.waitFor("the device list", () -> DeviceDirectoryJobTest.shows("客厅 WebDAV"));
        View row = AppDriver.findText("客厅 WebDAV");
        // Climbs from the label to the ancestor with id R.id.content and taps that view to open
        // DeviceManageActivity.
        while (row.getId() != R.id.content) {
            row = (View) row.getParent();
        }
        assertTrue(AppDriver.click(row));
        assertTrue(AppDriver.next() instanceof DeviceManageActivity);
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        assertTrue(AppDriver.click(R.id.siv_device_info));
        assertTrue(AppDriver.next() instanceof DeviceInfoManageActivity);
        AppDriver.waitFor("the config rows", () -> DeviceDirectoryJobTest.shows("http://127.0.0.1/dav"));
        // The WebDAV entry must show five config rows in rv_layout.
        assertEquals(5, ((RecyclerView) AppDriver.find(R.id.rv_layout)).getAdapter().getItemCount());
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_update);
        assertTrue(AppDriver.next() instanceof AddWebDacActivity);
        AppDriver.waitFor("the form to fill", () -> "nas".equals(text(R.id.edt_username)));
        AppDriver.type(R.id.edt_device_name, "书房 WebDAV");
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        // The linked-device choice is made again before saving. Afterwards the single entry must
        // carry the new name and keep its URL.
        AppDriver.click(R.id.rl_choose_device);
        DeviceDirectoryJobTest.clickRow("不关联设备");
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_bind);
        assertTrue(AppDriver.next() instanceof MainActivity);
        List<VirtualBean> saved = AppDriver.await(new DeviceRepository().getVirtualList()).getResult();
        assertEquals(1, saved.size());
        assertEquals("书房 WebDAV", saved.get(0).getDeviceName());
        assertEquals("http://127.0.0.1/dav", new Gson().fromJson(saved.get(0).getConfig(), ConfigBean.class).getUrl());
    }

    @Test
    public void sambaWizardSavesTheShareAndAppliesItAgain() throws Exception {
        // The Samba wizard runs as three steps in one activity: address, account, then share and
        // name. Each step is awaited by text it shows before it is filled in.
        try (ServerSocket smb = new ServerSocket(0)) {
            AppDriver.signIn();
            openRemoteList();
            DeviceDirectoryJobTest.clickRow("SAMBA");
            assertTrue(AppDriver.next() instanceof SambaBindActivity);
            // Waiting for the no-linked-device row ensures the first step is drawn before next is
            // tapped.
            AppDriver.waitFor("the first step", () -> DeviceDirectoryJobTest.shows("不关联设备"));
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_next);
            assertEquals("请输入IP", ShadowToast.getTextOfLatestToast());
            AppDriver.type(R.id.edt_ip, "127.0.0.1");
            AppDriver.type(R.id.edt_port, "" + smb.getLocalPort());
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_next);
            // The account step echoes the entered address and port and fills the workgroup with
            // WorkGroup. The saved config keeps that value as its domain.
            AppDriver.waitFor("the account step", () -> DeviceDirectoryJobTest.shows("设备ip:127.0.0.1:" + smb.getLocalPort()));
            assertEquals("WorkGroup", text(R.id.edt_workgroup));
            AppDriver.type(R.id.edt_username, "nas");
            AppDriver.type(R.id.edt_psw, "pw1234");
            AppDriver.click(R.id.btn_next);
            AppDriver.waitFor("the share step", () -> DeviceDirectoryJobTest.shows("绑定"));
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_bind);
            assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
            AppDriver.type(R.id.edt_name, "书房 Samba");
            AppDriver.type(R.id.edt_path, "public");
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_bind);
            assertTrue(AppDriver.next() instanceof MainActivity);
            List<VirtualBean> saved = AppDriver.await(new DeviceRepository().getVirtualList()).getResult();
            assertEquals(1, saved.size());
            // The entry chosen as SAMBA in the list is stored with the protocol SMB.
            assertEquals("SMB", saved.get(0).getProtocol());
            ConfigBean config = new Gson().fromJson(saved.get(0).getConfig(), ConfigBean.class);
            assertEquals("127.0.0.1", config.getIp());
            assertEquals("WorkGroup", config.getDomain());
            assertEquals("nas", config.getUsername());
            assertEquals("pw1234", config.getPassword());
            assertEquals("public", config.getHome());

            // Applying the saved share reopens the wizard with the IP, the account and the path
            // filled in. Only the port is typed again and only the name is changed, and the count
            // of one shows the entry was updated rather than a second one added.
            applySynced("书房 Samba(SMB)");
            assertTrue(AppDriver.next() instanceof SambaBindActivity);
            AppDriver.waitFor("the address to fill", () -> "127.0.0.1".equals(text(R.id.edt_ip)));
            AppDriver.type(R.id.edt_port, "" + smb.getLocalPort());
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_next);
            AppDriver.waitFor("the account to fill", () -> "nas".equals(text(R.id.edt_username)));
            AppDriver.click(R.id.btn_next);
            AppDriver.waitFor("the share to fill", () -> "public".equals(text(R.id.edt_path)));
            AppDriver.type(R.id.edt_name, "客厅 Samba");
            AppDriver.rest(AppDriver.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_bind);
            assertTrue(AppDriver.next() instanceof MainActivity);
            saved = AppDriver.await(new DeviceRepository().getVirtualList()).getResult();
            assertEquals(1, saved.size());
            assertEquals("客厅 Samba", saved.get(0).getDeviceName());
        }
    }

    @Test
    public void s3StorageNeedsAProviderAndIsSavedThenEdited() {
        AppDriver.signIn();
        openRemoteList();
        DeviceDirectoryJobTest.clickRow("S3");
        assertTrue(AppDriver.next() instanceof AddS3Activity);
        // A name alone is not enough: the first bind is refused until a provider is picked from
        // the list, here Minio.
        AppDriver.type(R.id.edt_device_name, "备份桶");
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_bind);
        assertEquals("请选择provider", ShadowToast.getTextOfLatestToast());
        AppDriver.click(R.id.rl_choose_device);
        assertTrue(AppDriver.clickText("Minio"));
        AppDriver.type(R.id.edt_endpoint, "http://127.0.0.1:9000");
        AppDriver.type(R.id.edt_access_key, "minio");
        AppDriver.type(R.id.edt_secret_access_key, "minio-secret");
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_bind);
        assertTrue(AppDriver.next() instanceof MainActivity);
        List<VirtualBean> saved = AppDriver.await(new DeviceRepository().getVirtualList()).getResult();
        assertEquals(1, saved.size());
        assertEquals("S3", saved.get(0).getProtocol());
        ConfigBean config = new Gson().fromJson(saved.get(0).getConfig(), ConfigBean.class);
        assertEquals("Minio", config.getProvider());
        assertEquals("http://127.0.0.1:9000", config.getEndpoint());
        assertEquals("minio", config.getAccessKey());

        // Applying the S3 entry refills the form, provider included. Renaming it must still leave
        // a single entry.
        applySynced("备份桶(S3)");
        assertTrue(AppDriver.next() instanceof AddS3Activity);
        AppDriver.waitFor("the form to fill", () -> "minio".equals(text(R.id.edt_access_key)));
        assertEquals("Minio", text(R.id.tv_provider));
        AppDriver.type(R.id.edt_device_name, "归档桶");
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_bind);
        assertTrue(AppDriver.next() instanceof MainActivity);
        saved = AppDriver.await(new DeviceRepository().getVirtualList()).getResult();
        assertEquals(1, saved.size());
        assertEquals("归档桶", saved.get(0).getDeviceName());
    }

    /** From the app's start, signed in: device list, then the remote storage list. */
    private static void openRemoteList() {
        // Each hop asserts the started activity, so a failed launch stops the test here rather
        // than at a later click.
        DeviceListActivity.start(AppDriver.startApp());
        assertTrue(AppDriver.next() instanceof DeviceListActivity);
        RemoteListActivity.launch(AppDriver.current());
        assertTrue(AppDriver.next() instanceof RemoteListActivity);
    }

    /** From a screen over Main: the synced configs, then "apply" on the row showing row. */
    private static void applySynced(String row) {
        RemoteListActivity.launch(AppDriver.current());
        assertTrue(AppDriver.next() instanceof RemoteListActivity);
        AppDriver.click(R.id.rl_other_remote);
        assertTrue(AppDriver.next() instanceof SyncListActivity);
        AppDriver.waitFor("the synced row", () -> DeviceDirectoryJobTest.shows(row));
        // The menu icon is found as a sibling of the row's label, as in the WebDAV test. Tapping
        // the apply item starts the matching form, which the caller checks with next().
        assertTrue(AppDriver.click(((View) AppDriver.findText(row).getParent()).findViewById(R.id.iv_right)));
        assertTrue(AppDriver.clickText("启用设备配置信息"));
    }

    /**
     * Reads the text of the TextView with this id on the current screen, for comparing form fields
     * filled from stored configs.
     */
    private static String text(int id) {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }
}
