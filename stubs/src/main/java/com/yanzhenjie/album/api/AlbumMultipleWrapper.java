/*
 * Stand-in for Album's api.AlbumMultipleWrapper: start() lists the images and videos MediaStore
 * holds in a multiple-choice dialog (at most selectCount picks); OK hands the picked files to
 * onResult, cancel calls onCancel. Columns and camera settings have no use in a list and are kept
 * only as the calls the app makes.
 */
package com.yanzhenjie.album.api;

import android.app.AlertDialog;
import android.content.Context;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.app.album.data.MediaReader;

import java.io.File;
import java.util.ArrayList;

public class AlbumMultipleWrapper {
    private final Context context;
    private int selectCount = Integer.MAX_VALUE;
    private Widget widget;
    private Action<ArrayList<AlbumFile>> result;
    private Action<String> cancel;

    public AlbumMultipleWrapper(Context context) {
        this.context = context;
    }

    public AlbumMultipleWrapper columnCount(int count) {
        return this;
    }

    public AlbumMultipleWrapper selectCount(int count) {
        this.selectCount = count;
        return this;
    }

    public AlbumMultipleWrapper camera(boolean hasCamera) {
        return this;
    }

    public AlbumMultipleWrapper cameraVideoQuality(int quality) {
        return this;
    }

    public AlbumMultipleWrapper cameraVideoLimitDuration(long duration) {
        return this;
    }

    public AlbumMultipleWrapper cameraVideoLimitBytes(long bytes) {
        return this;
    }

    public AlbumMultipleWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public AlbumMultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    public AlbumMultipleWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    /**
     * Scans MediaStore on the calling thread and shows a plain AlertDialog, where Album opens its
     * own picker activity and scans in the background.
     */
    public void start() {
        final ArrayList<AlbumFile> files = new ArrayList<>();
        for (AlbumFolder folder : new MediaReader(context, null, null, null, false).getAllMedia()) {
            files.addAll(folder.getAlbumFiles());
        }
        String[] names = new String[files.size()];
        final boolean[] checked = new boolean[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getBucketName() + "/" + new File(files.get(i).getPath()).getName();
        }
        new AlertDialog.Builder(context)
                .setTitle(widget != null && widget.getTitle() != null ? widget.getTitle() : "相册")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    int count = 0;
                    for (boolean c : checked) {
                        count += c ? 1 : 0;
                    }
                    // Ticking past selectCount silently unticks the row again, where Album's
                    // picker refuses the tick and shows a message.
                    if (isChecked && count > selectCount) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    ArrayList<AlbumFile> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            files.get(i).setChecked(true);
                            picked.add(files.get(i));
                        }
                    }
                    if (result != null) {
                        result.onAction(picked);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (cancel != null) {
                        cancel.onAction("User canceled.");
                    }
                })
                .show();
    }
}
