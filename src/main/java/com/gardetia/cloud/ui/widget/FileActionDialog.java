/*
 * Shows a bottom action bar for the files selected in a FileViewModel: download, copy, move,
 * delete, and a More button that opens MoreActionPopup backed by a MoreActionCallback. Delete and
 * rename both configure the dialog returned by the page presenter's getProgressDialog, setting its
 * texts and listener each time before showing it. rename, shareFile, fileOperator and notLocal are
 * reachable inside the package because MoreActionCallback calls or reads them. The context must be
 * an XActivity for the presenter casts to work, and setLocalFile decides whether download is
 * offered.
 */
package com.gardetia.cloud.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.databinding.FileActionsBindingBase;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.ui.activity.FolderActionPreActivity;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.WeChatShare;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class FileActionDialog extends BaseDialog<FileActionsBindingBase> {
    public FileViewModel fileOperator;
    /**
     * True when the files are not on this device. It stays false until setLocalFile is called, so
     * download refuses and the callback strips "/abs" from paths.
     */
    boolean notLocal;

    public FileActionDialog(Context context, FileViewModel fileOperator) {
        super(context, R.style.dlg_not_cover);

        this.fileOperator = fileOperator;

        setBottomStyle();
    }

    /**
     * When the store has no device yet, its id is reset from the view model's current path. The
     * folder picker then starts, and the action name is recorded in the store.
     */
    private void copyOrMove(String actionName, String path) {
        if (DeviceStore.getInstance().getDevice() == null) {
            DeviceStore.getInstance().resetDeviceId(fileOperator.getCurrentPath());
        }
        FolderActionPreActivity.start((Activity) context);
        DeviceStore.getInstance().setAction(actionName);
    }

    private void initListeners() {
        getBinding().downloadAction.setOnClickListener(v -> {
            // Local files are already on the phone, so a toast is shown and nothing is collected.
            if (!notLocal) {
                ToastUtils.showShort("本机文件，无需重复下载");
                return;
            }
            fileOperator.collectSelected();
        });

        getBinding().copyAction.setOnClickListener(v -> {
            copyOrMove("复制", fileOperator.getCurrentPath());
        });
        getBinding().moveAction.setOnClickListener(v -> {
            copyOrMove("移动", fileOperator.getCurrentPath());
        });
        getBinding().deleteAction.setOnClickListener(v -> {
            confirmDelete();
        });
        getBinding().moreAction.setOnClickListener(v -> {
            MoreActionPopup moreActionPopup = new MoreActionPopup(getContext());
            // isCurrentUserRoot picks between share and open or collect, and together with
            // hasMedia it decides whether the album entry shows.
            moreActionPopup.setSelectMode(fileOperator.isCurrentUserRoot());
            moreActionPopup.setOptionVisible(fileOperator.isCurrentUserRoot(), fileOperator.hasMedia());
            // The callback gets both the dialog, to reach its actions, and the popup, so it can
            // dismiss it.
            moreActionPopup.setActionListener(new MoreActionCallback(this, moreActionPopup));
            moreActionPopup.show();
        });
    }

    /**
     * Shares only the first selected path, so at least one path must be selected. The first "/abs"
     * anywhere in the path is removed, whether or not the file is local: "/data/abs/x.pdf" becomes
     * "/data/x.pdf". The view model's isSmallFile check must pass before WeChatShare is called.
     */
    final void shareFile() {
        String path = fileOperator.getSelectedPaths().get(0);

        LogUtils2.log(path);
        if (path.contains("/abs")) {
            path = path.replaceFirst("/abs", "");
        }
        LogUtils2.log(path);
        if (!fileOperator.isSmallFile(path)) {
            ((XActivity) context).getPagePresenter().handleMessage("超过10M的文件不能分享喔！");
            return;
        }
        WeChatShare.shareFile(context, path, fileOperator.getSelectedName(), 0);
    }

    private void confirmDelete() {
        // Every text, the cancelable flag and the listener are set here because rename sets up the
        // dialog from the same getter with other values.
        AlertDialog confirmDialog = ((XActivity) context).getPagePresenter().getProgressDialog();
        confirmDialog.setButtonTexts("取消", "确定");
        confirmDialog.setCancelable2(true);
        confirmDialog.setTitle("删除文件");
        confirmDialog.setTipText("确定要删除文件吗");
        confirmDialog.setListener(new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String content) {
                fileOperator.deleteSelected();
            }
        });
        confirmDialog.show();
    }

    /**
     * Prefills the dialog with the selected name. On confirm, the old and new extensions are
     * compared, and a change of extension needs a second confirmation.
     */
    final void rename() {
        AlertDialog confirmDialog = ((XActivity) context).getPagePresenter().getProgressDialog();
        confirmDialog.setButtonTexts("取消", "确定");
        confirmDialog.setCancelable2(true);
        confirmDialog.setTitle("文件重命名");
        confirmDialog.setMessage(fileOperator.getSelectedName());

        confirmDialog.setListener(new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String content) {
                String oldExt = FileUtils.getFileExtension(fileOperator.getSelectedName());
                final String newExt = FileUtils.getFileExtension(content);
                // An unchanged extension, as in renaming a.txt to b.txt, skips the warning. The
                // rename goes ahead only when exactly one path, counted with its root, is
                // selected.
                if (oldExt.equals(newExt)) {
                    ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();
                    if (fileOperator.getSelectedPathsWithRoot().size() == 1) {
                        fileOperator.pasteTo(content);
                    } else {
                        ((XActivity) context).getPagePresenter().handleMessage("请选择单个文件");
                    }
                } else {
                    // The warning's confirm action repeats the same-extension branch: dismiss,
                    // then pass the typed name to pasteTo only for a single selection.
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(context, () -> {
                        ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();
                        if (fileOperator.getSelectedPathsWithRoot().size() == 1) {
                            fileOperator.pasteTo(content);
                        } else {
                            ((XActivity) context).getPagePresenter().handleMessage("请选择单个文件");
                        }
                    });

                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    // Anchors the warning to this dialog's root view.
                    builder.atView(getBinding().getRoot());
                    builder.setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            // Set in onCreated, after the popup has built its views.
                            commonTwoPopup.setTips("确定修改文件后缀吗？修改后可能导致文件无法打开");

                        }
                    });
                    builder.asCustom(commonTwoPopup);
                    commonTwoPopup.show();

                }


            }
        });
        confirmDialog.show();
    }


    @Override
    protected boolean isCancelableOnTouchOutside() {
        // Taps outside do not close the bar.
        return false;
    }

    @Override
    protected float getDimAmount() {
        // No dimming, so the page behind stays fully visible.
        return 0f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_file_action;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

    }

    @Override
    protected void setupContentView() {
        super.setupContentView();

        initListeners();

    }

    @Override
    public void show() {
        // Ignores show while already showing, so a second call does not show it again.
        if (isShowing()) return;

        super.show();
    }

    /**
     * Stores the inverse of local and shows the download button only for files that are not local.
     * The binding must exist when this is called.
     */
    public void setLocalFile(boolean local) {
        this.notLocal = !local;
        getBinding().downloadAction.setVisibility(notLocal ? View.VISIBLE : View.GONE);
    }
}
