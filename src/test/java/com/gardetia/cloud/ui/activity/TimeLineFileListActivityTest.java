/*
 * Tests the image timeline opened from the images category on main. 35 images are spread over the
 * root, pics and pics/old, each one minute newer than the last, plus one text file. The timeline
 * must show images from the whole tree, newest first, 30 per page. It must stop at 35 however
 * often it is scrolled, and drop back to the first page on refresh.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.FileScreens.count;
import static com.gardetia.cloud.ui.activity.FileScreens.names;
import static com.gardetia.cloud.ui.activity.FileScreens.row;
import static com.gardetia.cloud.ui.activity.FileScreens.scrollToEnd;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TimeLineFileListActivityTest {

    @Test
    public void listsTheImagesOfTheRootNewestFirstPageByPage() throws Exception {
        File root = AppDriver.deviceFolder();
        new File(root, "pics/old").mkdirs();
        for (int i = 0; i < 35; i++) {
            // Even i goes to pics/, odd multiples of 3 go to pics/old/, and the rest go to the
            // root: for example p3 lands in pics/old, p4 in pics and p5 in the root.
            File image = new File(root, (i % 2 == 0 ? "pics/" : i % 3 == 0 ? "pics/old/" : "") + "p" + i + ".jpg");
            Files.write(image.toPath(), new byte[10]);
            // Times grow by 60000 ms per index, so p34 is the newest and should head the list.
            image.setLastModified(1600000000000L + i * 60000L);
        }
        // This file is not an image, so it must stay out of the 35.
        Files.write(new File(root, "note.txt").toPath(), new byte[3]);
        AppDriver.signIn();
        AppDriver.startApp();
        // The test polls until both the category row and a current device exist before tapping.
        AppDriver.waitFor("the categories of the current device", () -> hasRow("图片") && DeviceStore.getInstance().getDevice() != null);
        AppDriver.click(row("图片"));
        Activity timeline = AppDriver.next();
        // The category row must pass "image" as the filter extra.
        assertEquals("image", timeline.getIntent().getStringExtra("filter"));
        AppDriver.waitFor("the first page", () -> count(timeline) == 30);
        assertEquals(Arrays.asList("p34.jpg", "p33.jpg", "p32.jpg"), names(timeline).subList(0, 3));

        scrollToEnd(timeline);
        AppDriver.waitFor("the second page", () -> count(timeline) == 35);
        // The later scrolls, each followed by a 500 ms rest, must load nothing beyond the 35
        // images.
        scrollToEnd(timeline);
        AppDriver.rest(500);
        scrollToEnd(timeline);
        AppDriver.rest(500);
        assertEquals(35, count(timeline));

        ((SmartRefreshLayout) AppDriver.find(R.id.refreshlayout)).autoRefresh();
        AppDriver.waitFor("the first page again", () -> count(timeline) == 30);
    }

    /**
     * Turns the AssertionError that row() throws for a missing row into false, so waitFor can poll
     * it.
     */
    private static boolean hasRow(String text) {
        try {
            row(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
