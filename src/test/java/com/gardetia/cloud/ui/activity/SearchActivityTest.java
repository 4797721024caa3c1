/*
 * Tests the search screen under Robolectric against a device folder holding 33 text files in a
 * subfolder and three files at the top. An empty keyword must be refused with a toast. A "cat"
 * search in the current folder must return just the two top-level matches. Widening the scope to
 * all folders pages 35 matches as 30, then 35, then an empty page. Narrowing the type to documents
 * gives 30, then 34.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.FileScreens.count;
import static com.gardetia.cloud.ui.activity.FileScreens.names;
import static com.gardetia.cloud.ui.activity.FileScreens.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.viewmodel.FileViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchActivityTest {

    @Test
    public void searchesTheFolderOrTheWholeRootByTypePageByPage() throws Exception {
        File root = AppDriver.deviceFolder();
        new File(root, "sub").mkdirs();
        // 33 matches sit in the subfolder, so the all-folders search spills past a 30-row first
        // page.
        for (int i = 0; i < 33; i++) {
            Files.write(new File(root, "sub/cat" + i + ".txt").toPath(), new byte[10]);
        }
        Files.write(new File(root, "cat-top.jpg").toPath(), new byte[10]);
        Files.write(new File(root, "cat-notes.txt").toPath(), new byte[10]);
        // This file doesn't match the keyword. cat-top.jpg does match the keyword but is not a
        // document, so only the type filter drops it.
        Files.write(new File(root, "dog.jpg").toPath(), new byte[10]);
        FileScreens.openRoot();
        AppDriver.click(R.id.ll_search_bar);
        // The search activity is kept so names() and count() can query its list throughout the
        // test.
        Activity search = AppDriver.next();
        EditText keyword = (EditText) AppDriver.find(R.id.edt_search);

        // The search action fires while the field is still empty.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor("the refusal", () -> "请输入关键字".equals(ShadowToast.getTextOfLatestToast()));

        keyword.setText("cat");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only the top-level files count in the current-folder scope, and the order must be
        // cat-top.jpg before cat-notes.txt.
        AppDriver.waitFor("the folder's matches", () -> names(search).equals(Arrays.asList("cat-top.jpg", "cat-notes.txt")));
        assertEquals("当前目录", ((TextView) AppDriver.find(R.id.tv_dir_name)).getText().toString());

        AppDriver.click(R.id.ll_search_dir);
        AppDriver.clickText("全部目录");
        // All folders give 33 + 2 = 35 matches, so the first page holds 30 and the second page
        // holds the remaining 5.
        AppDriver.waitFor("the first page of the root", () -> count(search) == 30);
        scrollToEnd(search);
        AppDriver.waitFor("the second page", () -> count(search) == 35);
        // The same activity is the owner, so the provider hands back the screen's existing view
        // model rather than a new one.
        FileViewModel results = new ViewModelProvider((FragmentActivity) search).get(FileViewModel.class);
        scrollToEnd(search);
        // One more scroll past 35 loads a page with no entries, which is how the end of the
        // results shows up.
        AppDriver.waitFor("the end of the results", () -> results.getPreviewLiveData().getValue().getEntries().isEmpty());

        AppDriver.click(R.id.ll_search_type);
        AppDriver.clickText("文档");
        AppDriver.waitFor("the first page of the documents", () -> count(search) == 30);
        scrollToEnd(search);
        // The documents are the 33 subfolder texts plus cat-notes.txt, which makes 34.
        AppDriver.waitFor("every document", () -> count(search) == 34);

        AppDriver.click(R.id.iv_search_tip);
        assertTrue(AppDriver.next() instanceof SearchRuleActivity);
        AppDriver.assertOnScreen(AppDriver.find(R.id.tv_rule));
    }
}
