/*
 * Drives DeviceRepository, FileRepository and TaskService against the local server and checks the
 * results on disk under LocalServer.deviceRoot(). Before each test a new user signs in, the first
 * listed device is taken and a uniquely named folder is created on it. After each test the folder
 * is trashed and must be gone from disk. Copies and moves return jobs, which awaitJobs polls
 * through TaskService until their total progress reaches 100.
 */
package com.gardetia.cloud.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.stubs.sdk.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's repositories against the SDK's local server, whose device stores files in LocalServer.deviceRoot(). */
@RunWith(RobolectricTestRunner.class)
public class DeviceFilesTest {
    private final DeviceRepository devices = new DeviceRepository();
    private final FileRepository files = new FileRepository();
    private final TaskService tasks = new TaskService();
    private DeviceBean device;
    private File dir;
    /**
     * The folder as the service names it, "/" + deviceId + "/" + name; dir is the same folder on
     * local disk.
     */
    private String path;

    @Before
    public void signInAndPickAFolder() throws Exception {
        AppDriver.signIn();
        device = AppDriver.await(devices.getDeviceList(false)).getResult().getDevices().get(0);
        // nanoTime keeps each test's folder name distinct, e.g. "test-123456789".
        String name = "test-" + System.nanoTime();
        path = "/" + device.getDeviceId() + "/" + name;
        dir = new File(LocalServer.deviceRoot(), name);
        // changeFileMode on a path that does not yet exist creates the folder, as the first test
        // also checks for its subfolders.
        AppDriver.await(files.changeFileMode(device.getDeviceId(), path));
    }

    @After
    public void removeTheFolder() throws Exception {
        AppDriver.await(files.trashFiles(device.getDeviceId(), Collections.singletonList(path)));
        assertFalse(dir.exists());
    }

    /**
     * Writes size zero bytes straight to disk, not through the service, creating missing parent
     * folders.
     */
    private File write(String name, int size) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /**
     * Polls the jobs' status by their keys and records each total progress, stopping once the
     * latest sample reaches 100 or after 20 seconds; every poll must return one entry per job.
     */
    private List<Integer> awaitJobs(List<JobBean> jobs) throws Exception {
        List<String> keys = new ArrayList<>();
        for (JobBean job : jobs) {
            keys.add(job.getJobKey());
        }
        List<Integer> progress = new ArrayList<>();
        // The loop has no sleep of its own; each await already waits for the service's reply.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && (progress.isEmpty() || progress.get(progress.size() - 1) < 100); ) {
            TaskBeanWrapper status = AppDriver.await(tasks.getTasksByJobs(device.getDeviceId(), keys)).getResult();
            assertEquals(keys.size(), status.getEntries().size());
            progress.add(status.getTotalProgress());
        }
        return progress;
    }

    @Test
    public void createsListsCopiesAndMovesFilesInTheDeviceFolder() throws Exception {
        AppDriver.await(files.changeFileMode(device.getDeviceId(), path + "/copied"));
        AppDriver.await(files.changeFileMode(device.getDeviceId(), path + "/moved"));
        assertTrue(new File(dir, "copied").isDirectory());
        write("a.txt", 1000);

        List<String> names = new ArrayList<>();
        for (FileBean bean : AppDriver.await(files.listFiles(device.getDeviceId(), path + "/", "name", "", "", "")).getResult().getEntries()) {
            names.add(bean.getName() + (bean.isFile() ? "" : "/"));
        }
        // Expected order is the two folders, marked with a trailing slash, then the file.
        assertEquals(java.util.Arrays.asList("copied/", "moved/", "a.txt"), names);

        List<String> source = Collections.singletonList(path + "/a.txt");
        // Waiting for the jobs before checking disk keeps the assertions from racing the server's
        // work.
        awaitJobs(AppDriver.await(files.moveFiles(device.getDeviceId(), source, path + "/copied", "")).getResult().getJobs());
        assertTrue(new File(dir, "a.txt").isFile());
        assertEquals(1000, new File(dir, "copied/a.txt").length());

        awaitJobs(AppDriver.await(files.copyFiles(device.getDeviceId(), source, path + "/moved", "")).getResult().getJobs());
        assertFalse(new File(dir, "a.txt").exists());
        assertEquals(1000, new File(dir, "moved/a.txt").length());
    }

    @Test
    public void taskServiceFollowsACopyToTheEnd() throws Exception {
        // 8 * 1024 * 1024 is 8,388,608 zero bytes; the copy targets the same folder under the new
        // name copy.bin.
        write("big.bin", 8 * 1024 * 1024);
        List<Integer> progress = awaitJobs(AppDriver.await(files.copyFiles(device.getDeviceId(),
                Collections.singletonList(path + "/big.bin"), path + "/", "copy.bin")).getResult().getJobs());

        assertEquals(100, (int) progress.get(progress.size() - 1));
        // Progress must never fall between polls: samples [20, 20, 70, 100] pass, [50, 30, 100]
        // fail.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) >= progress.get(i - 1));
        }
        assertEquals(8 * 1024 * 1024, new File(dir, "copy.bin").length());
    }

    @Test
    public void listsAndRenamesDevices() throws Exception {
        String oldName = device.getName();
        // The suffix nanoTime % 1000 lies between 0 and 999.
        String newName = "书房" + System.nanoTime() % 1000;
        AppDriver.await(devices.renameDevice(String.valueOf(device.getId()), oldName, newName));
        try {
            DeviceBean renamed = AppDriver.await(devices.getDeviceList(false)).getResult().getDevices().get(0);
            assertEquals(device.getDeviceId(), renamed.getDeviceId());
            assertEquals(newName, renamed.getName());
        } finally {
            AppDriver.await(devices.renameDevice(String.valueOf(device.getId()), newName, oldName));
        }
    }
}
