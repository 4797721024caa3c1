/*
 * Drives the common AlertDialog inside a Robolectric FragmentActivity, using the rename setup: a
 * title, the current name as the message, and cancel and confirm texts. The listener only appends
 * to calls, so each test can check which callback ran, how many times, and with what text. Both
 * paths must dismiss the dialog.
 */
package com.dranelio.easyexplorer.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AlertDialogTest {

    /**
     * A fresh list per test, because JUnit creates a new test instance for each test method.
     */
    private final List<String> calls = new ArrayList<>();

    private AlertDialog showRenameDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertDialog dialog = new AlertDialog(activity)
                .setTitle("重命名")
                .setMessage("旧名字.txt")
                .setButtonTexts("取消", "确定")
                .setListener(new AlertDialog.OnAlertClickListener() {
                    @Override
                    public void onPositiveClick(String msg) {
                        calls.add("positive:" + msg);
                    }

                    @Override
                    public void onNegativeClick() {
                        calls.add("negative");
                    }
                });
        dialog.show();
        return dialog;
    }

    @Test
    public void confirmHandsOverTheTypedText() {
        AlertDialog dialog = showRenameDialog();
        // The message is shown as editable text in et_line rather than as a plain label, which
        // makes the dialog usable for renaming.
        EditText line = dialog.findViewById(R.id.et_line);
        assertEquals("旧名字.txt", line.getText().toString());
        assertEquals("重命名", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        line.setText("新名字.txt");
        TextView confirm = dialog.findViewById(R.id.tv_highPriority);
        assertEquals("确定", confirm.getText().toString());
        // The higher-priority view carries the second button text, and clicking it must hand
        // onPositiveClick the text as edited, not the original message.
        confirm.performClick();

        assertEquals(1, calls.size());
        assertEquals("positive:新名字.txt", calls.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelCallsTheNegativeSide() {
        AlertDialog dialog = showRenameDialog();
        assertTrue(dialog.isShowing());
        // The lower-priority view is the cancel side; it must call onNegativeClick exactly once
        // and close the dialog.
        dialog.findViewById(R.id.tv_lowerPriority).performClick();

        assertEquals(1, calls.size());
        assertEquals("negative", calls.get(0));
        assertFalse(dialog.isShowing());
    }
}
