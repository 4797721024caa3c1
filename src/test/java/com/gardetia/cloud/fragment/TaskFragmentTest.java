/*
 * Sets up three move tasks whose outcomes differ by file type. A normal file finishes, and a
 * folder holding a broken symbolic link fails. A named pipe blocks while it is read until the test
 * writes into it, so its task stays running. The test then drives the task tab: it cancels the
 * running task and finds it among the failed ones, then restarts it. It retries the failed folder
 * after removing the dangling link, and removes a finished task. page and row look up the lists on
 * whichever inner page the tab's ViewPager shows.
 */
package com.gardetia.cloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gardetia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.remote.FileRepository;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    private static Fragment page() {
        Fragment tasks = ((MainActivity) AppDriver.current()).getSupportFragmentManager().findFragmentByTag("TaskFragment");
        int page = ((ViewPager) tasks.getView().findViewById(R.id.file_view_pager)).getCurrentItem();
        // The pager's current index is used as the index into the child fragments, which relies on
        // them being listed in page order.
        return tasks.getChildFragmentManager().getFragments().get(page);
    }

    /** The row holding this name in the list with this id on the task tab's current page, or null. */
    private static View row(int list, String name) {
        RecyclerView rows = page().getView().findViewById(list);
        // A hidden list counts as having no rows, and only laid-out children are searched, so a
        // row scrolled out of view is not found.
        for (int i = 0; rows.isShown() && i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void showsRunningFinishedAndFailedTasksAndCancelsRestartsAndRemovesThem() throws Exception {
        File root = AppDriver.deviceFolder();
        new File(root, "to").mkdirs();
        Files.write(new File(root, "done.txt").toPath(), new byte[10]);
        new File(root, "broken").mkdirs();
        // The link points to a path that does not exist, which makes moving this folder fail.
        Files.createSymbolicLink(Paths.get(root.getPath(), "broken", "gone"), Paths.get("/nonexistent-jf"));
        File pipe = new File(root, "pipe");
        // mkfifo has to exist on the host, and its exit code is checked so setup fails early
        // without it.
        assertTrue(new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor() == 0);
        AppDriver.signIn();
        DeviceBean device = AppDriver.await(new DeviceRepository().getDeviceList(false)).getResult().getDevices().get(0);
        String base = "/" + device.getDeviceId() + "/共享空间/";
        FileRepository files = new FileRepository();
        for (String name : new String[]{"done.txt", "broken", "pipe"}) {
            // Each move is submitted through the repository before the app starts, so the task tab
            // finds all three when it first loads.
            AppDriver.await(files.moveFiles(device.getDeviceId(), Collections.singletonList(base + name), base + "to", ""));
        }

        assertTrue(AppDriver.startApp() instanceof MainActivity);
        AppDriver.advance(100);
        AppDriver.click(R.id.rb_task);
        AppDriver.waitFor("the running and the failed task", () -> row(R.id.rv_processing, "pipe") != null && row(R.id.rv_history, "broken") != null);
        // Both the failed list's header and the status text of the failed row must be visible on
        // screen.
        AppDriver.assertOnScreen(page().getView().findViewById(R.id.tv_fail), row(R.id.rv_history, "broken").findViewById(R.id.tv_speed));
        assertTrue(AppDriver.click(row(R.id.rv_processing, "pipe").findViewById(R.id.iv_task_action)));
        AppDriver.waitFor("the cancel", () -> ShadowToast.showedToast("取消成功"));
        // The cancelled task is still waiting on the pipe; opening it for writing releases that
        // wait, after which the task can leave the running list.
        try (FileOutputStream out = new FileOutputStream(pipe)) {
            out.write(new byte[100]);
        }
        AppDriver.waitFor("the cancelled task to leave", () -> row(R.id.rv_processing, "pipe") == null);
        ((SmartRefreshLayout) page().getView()).autoRefresh();
        // autoRefresh reloads the page so the cancelled task moves into the history list.
        AppDriver.waitFor("the cancelled task among the failed", () -> row(R.id.rv_history, "pipe") != null);
        assertEquals("传输失败", ((TextView) row(R.id.rv_history, "pipe").findViewById(R.id.tv_speed)).getText().toString());
        assertTrue(AppDriver.click(row(R.id.rv_history, "pipe").findViewById(R.id.iv_task_action)));
        AppDriver.waitFor("the cancelled task running again", () -> row(R.id.rv_processing, "pipe") != null);
        try (FileOutputStream out = new FileOutputStream(pipe)) {
            out.write(new byte[100]);
        }
        // The name pipe is already taken in the target folder, so the restarted copy lands as
        // pipe(1); a length of 100 shows the bytes just written came through.
        AppDriver.waitFor("the restarted task to finish", () -> new File(root, "to/pipe(1)").length() == 100);

        // With the dangling link gone, retrying the folder can succeed.
        Files.delete(Paths.get(root.getPath(), "broken", "gone"));
        assertTrue(AppDriver.click(row(R.id.rv_history, "broken").findViewById(R.id.iv_task_action)));
        // Once the retry succeeds, the folder leaves the failed list.
        AppDriver.waitFor("the restarted copy", () -> row(R.id.rv_history, "broken") == null);

        // Switches to the finished page, where both done.txt and the retried folder should now be
        // listed.
        AppDriver.clickText("已完成");
        ((SmartRefreshLayout) page().getView()).autoRefresh();
        AppDriver.waitFor("the finished tasks", () -> row(R.id.rv_history, "done.txt") != null && row(R.id.rv_history, "broken") != null);
        assertTrue(AppDriver.click(row(R.id.rv_history, "done.txt").findViewById(R.id.iv_task_action)));
        // Removing a task asks for confirmation before it takes effect.
        AppDriver.clickText("确定");
        AppDriver.waitFor("the removed task", () -> row(R.id.rv_history, "done.txt") == null);
        // Only the chosen task is removed; the other finished task stays.
        assertTrue(row(R.id.rv_history, "broken") != null);
    }
}
