package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        try (ServerSocket sftp = new ServerSocket(0)) {
            AppDriver.signIn();
            DeviceListActivity.start(AppDriver.startApp());
            assertTrue(AppDriver.next() instanceof DeviceListActivity);
            RemoteListActivity.launch(AppDriver.current());
            assertTrue(AppDriver.next() instanceof RemoteListActivity);
            DeviceDirectoryJobTest.clickRow("SFTP");
            assertTrue(AppDriver.next() instanceof AddSftpActivity);
            AppDriver.click(R.id.btn_bind);
            assertEquals("请输入IP", ShadowToast.getTextOfLatestToast());
            AppDriver.type(R.id.edt_ip, "127.0.0.1");
            AppDriver.type(R.id.edt_port, "" + sftp.getLocalPort());
            AppDriver.type(R.id.edt_username, "nas");
            AppDriver.type(R.id.edt_psw, "pw1234");
            AppDriver.type(R.id.edt_name, "书房 SFTP");
            AppDriver.rest(DeviceDirectoryJobTest.DEBOUNCE_MS);
            AppDriver.click(R.id.btn_bind);
            assertTrue(AppDriver.next() instanceof MainActivity);
            List<VirtualBean> saved = AppDriver.await(new DeviceRepository().getVirtualList()).getResult();
            assertEquals(1, saved.size());
            assertEquals("书房 SFTP", saved.get(0).getDeviceName());
            assertEquals("sftp", saved.get(0).getProtocol());
            ConfigBean config = new Gson().fromJson(saved.get(0).getConfig(), ConfigBean.class);
            assertEquals("127.0.0.1", config.getIp());
            assertEquals("" + sftp.getLocalPort(), config.getPort());
            assertEquals("nas", config.getUsername());
            assertEquals("pw1234", config.getPassword());
        }
    }
}
