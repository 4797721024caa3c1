/*
 * Maps each menu entry of MoreActionPopup to work on the owning FileActionDialog and its view
 * model. Rename, collect, share and add-to-album dismiss the popup afterwards, as does a refused
 * open, while a successful open leaves it showing. For add-to-album and open, the owner's notLocal
 * flag decides whether "/abs" is removed from a path before it is used as a local file.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Intent;
import android.net.Uri;

import com.gardetia.cloud.storage.bean.FileBean;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import java.io.File;

class MoreActionCallback implements MoreActionPopup.ActionListener {
    final FileActionDialog owner;
    final MoreActionPopup popup;

    MoreActionCallback(FileActionDialog owner, MoreActionPopup popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onRename() {
        owner.rename();
        popup.dismiss();
    }

    @Override
    public void onCollect() {
        owner.fileOperator.collectFiles();
        popup.dismiss();
    }

    @Override
    public void onShare() {
        owner.shareFile();
        popup.dismiss();
    }

    @Override
    public void onAddToLibrary() {
        // Sends a media scan broadcast with each media file's file URI, then shows the done
        // message once, even when the list is empty.
        for (FileBean fileBean : owner.fileOperator.getMediaFiles()) {
            // 把文件插入到系统图库
            String path = fileBean.getRootPath();
            // When the files are this phone's own, the first "/abs" is removed from the path. For
            // example, "/abs/sdcard/DCIM/a.jpg" becomes "/sdcard/DCIM/a.jpg".
            if (!owner.notLocal && path.contains("/abs")) {
                path = path.replaceFirst("/abs", "");
            }
            LogUtils2.log(path);
            File file = new File(path);
            // 最后通知图库更新
            owner.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        ((XActivity) owner.context).getPagePresenter().handleMessage("已添加");
        popup.dismiss();
    }

    @Override
    public void onOpen() {
        ((XActivity) owner.context).getPagePresenter().getProgressDialog().dismiss();
        // Opening needs exactly one selected path; any other count shows a message and closes the
        // popup.
        if (owner.fileOperator.getSelectedPaths().size() == 1) {
            String path = owner.fileOperator.getSelectedPaths().get(0);
            if (!owner.notLocal && path.contains("/abs")) {
                path = path.replaceFirst("/abs", "");
            }
            LogUtils2.log(path);
            File file = new File(path);

            // FileUtils opens the file at the local path, stripped of "/abs" only for local files.
            FileUtils.openFile(owner.context, file);
        } else {
            ((XActivity) owner.context).getPagePresenter().handleMessage("请选择单个文件");
            popup.dismiss();
        }
    }
}
