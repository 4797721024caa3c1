/*
 * Shows one device folder in FileExplorerFragment2 and runs file operations through FileViewModel.
 * Path and device id come from intent extras. initView adds the fragment, and initView2 creates
 * the view models that onBundleReady later observes. Finished network operations and completed
 * jobs post an EmptyEvent on the event bus as a refresh signal. The toolbar plus icon opens
 * PlusFileActionDialog, and cancelling it leads to an album-backup confirmation. When launched
 * with index=true, the title opens a filter popup whose items start TimeLineFileListActivity for a
 * category. Paths returned under request 1009 are moved into the current folder.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.event.EmptyEvent;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.FileActionBarBinding;
import com.gardetia.cloud.fragment.FileExplorerFragment2;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.viewmodel.TaskViewModel;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.ui.widget.PlusFileActionDialog;
import com.gardetia.cloud.ui.widget.UploadProgressDialog;
import com.gardetia.cloud.ui.widget.popup.PartShadowPopup;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.DeviceInfo;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.interfaces.SimpleCallback;

import is.xyz.mpv.R;

import java.util.List;

public class FileListActivity extends XActivity<FileActionBarBinding> {

    /**
     * Extra keys shared with subclasses so their start methods and this class's initView agree.
     */
    protected static final String KEY_DEVICE_ID = "key_deviceId";
    protected static final String KEY_PATH = "path";


    /**
     * Defaults index to false, so the title shows no filter arrow and tapping it does nothing.
     */
    public static void start(Activity activity,
                             String title,
                             String deviceId,
                             String path,
                             String filter) {
        start(activity, false, title, deviceId, path, filter);
    }

    public static void start(Activity activity,
                             boolean index,
                             String title,
                             String deviceId,
                             String path,
                             String filter) {
        ActivityStarter builder = ActivityStarter.from(activity);
        builder.to(FileListActivity.class);
        builder.putString2(KEY_PATH, path);
        builder.putString2(KEY_DEVICE_ID, deviceId);
        builder.putBoolean2("index", index);
        builder.putString2("title", title);
        builder.putString2("filter", filter);
        builder.start();
    }

    protected FileViewModel fileViewModel;
    protected DeviceViewModel operationViewModel;
    protected TaskViewModel transferViewModel;
    protected String path;
    private String deviceId;
    protected UploadProgressDialog jobProgressDialog;

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // With no current device, nothing is observed and the view models are not reset; the view
        // models come from initView2, so that must have run first.
        if (DeviceStore.getInstance().getDevice() == null) return;
        // The device id is stored as the view model's current path; checkDevice later treats a
        // blank value here as having no device.
        fileViewModel.setCurrentPath(getDeviceId2());
        transferViewModel.reset(getDeviceId2());

        // Only these four operation tags trigger a refresh and a success message; any other tag is
        // ignored.
        fileViewModel.getNetFinishLiveData().observe(this, (NetFinishBean netFinishBean) -> {
            String netTag = (String) netFinishBean.getTag();
            switch (netTag) {
                case "tag_folder_create":
                case "tag_file_delete":
                case "tag_file_download":
                case "tag_file_collection":
                    postRefreshEvent();
                    getPagePresenter().handleMessage("成功");
                    break;
            }
        });
        // A null job list means the jobs have ended: show success and post a refresh. Otherwise
        // the list is shown in the progress dialog.
        fileViewModel.getJobsLiveData().observe(this, jobList -> {
            if (jobList == null) {
                getPagePresenter().handleMessage("成功");
                isWindowTranslucent();
                return;
            }
            showJobProgress(jobList);
        });
    }

    /**
     * Override point; subclasses can swap in a different fragment for the same device and path.
     */
    protected void showFileFragment(String deviceId, String path) {
        FragmentSwitcher.addFragment(FileExplorerFragment2.newInstance(deviceId, path),
                this, R.id.content);
    }

    @Override
    public int getLayoutId() {
        return com.gardetia.android.R.layout.activity_file_list;
    }

    protected void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    protected void setPath(String path) {
        this.path = path;
    }

    @Override
    public void initView() {
        // The extras are copied into fields before the fragment is added, so the fragment opens at
        // the launch path.
        setPath(getIntent().getStringExtra(KEY_PATH));
        setDeviceId(getIntent().getStringExtra(KEY_DEVICE_ID));

        showFileFragment(getDeviceId2(), getPath());
        jobProgressDialog = new UploadProgressDialog(this);
    }

    private PartShadowPopup partShadowPopup;

    @Override
    public void initData() {
        // A true value on "refresh_padding" adds 49dp of bottom padding to the content area, and
        // false removes it.
        LiveEventBus.get("refresh_padding", Boolean.class)
                .observe(this, showPadding -> {
                    LogUtils2.log("设置padding");
                    if (showPadding) {
                        getBinding().content.setPadding(0, 0, 0,
                                com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(49.0F));
                    } else {
                        getBinding().content.setPadding(0, 0, 0, 0);
                    }
                });
    }

    private PlusFileActionDialog checkDeviceDialog;

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            List<String> cloudSelectedPaths = com.google.common.collect.Lists.newArrayList();
            // paths picked in the file explorer
            if (requestCode == 1009) {
                // A 1009 result is expected to carry a "paths" list.
                cloudSelectedPaths.addAll(data.getStringArrayListExtra("paths"));
            }
            // Any other request code leaves the list empty and returns here.
            if (cloudSelectedPaths.size() == 0) return;
            // Lists.transform gives a lazy view, so prefixes are applied on each read. With device
            // hash H, "/docs/a.jpg" becomes "/H/abs/docs/a.jpg".
            List<String> selectedPaths = com.google.common.collect.Lists.transform(cloudSelectedPaths,
                    new com.google.common.base.Function<String, String>() {
                        @Override
                        public String apply(String input) {
                            return "/" + UserSession.getInstance().getDeviceHash() + "/abs" + input;
                        }
                    });

            // Points the device store at the local device before moving the picked files into this
            // folder's path.
            DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());
            fileViewModel.moveSelectedFiles(UserSession.getInstance().getDeviceHash(), selectedPaths, getPath());
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back button finishes directly; unlike the toolbar back, it does not first
        // close an open filter popup.
        finish();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setRightIcon(com.gardetia.android.R.drawable.ic_dark_plus);
        // The title arrow and filter popup are enabled only for screens started with index=true.
        builder.setTitleWithArrow(getIntent().getStringExtra("title"),
                getIntent().getBooleanExtra("index", false));
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                // The first back tap closes a visible filter popup, and a second tap leaves the
                // screen.
                if (partShadowPopup != null && partShadowPopup.isShow()) {
                    partShadowPopup.dismiss();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightIconClick() {
                checkDevice();
            }

            @Override
            public void onTitleClick(View view) {
                if (getIntent().getBooleanExtra("index", false)) {
                    onFilterClick(view);
                }
            }
        });
        builder.build();
    }

    private void checkDevice() {
        // A blank current path (no device set in onBundleReady) shows a message instead of the
        // dialog.
        if (EmptyUtils.isBlank(fileViewModel.getCurrentPath())) {
            getPagePresenter().handleMessage("检查设备");
            return;
        }
        checkDeviceDialog = new PlusFileActionDialog(this, fileViewModel.getCurrentPath(), getPath());
        // Cancelling the plus dialog leads into the album-backup confirmation.
        checkDeviceDialog.setDismissListener(new PlusFileActionDialog.OnCancelListener() {
            @Override
            public void onCancelled() {
                confirmBackup();
            }
        });
        checkDeviceDialog.show();
    }

    private void onFilterClick(View target) {
        showFilterPopup(target);
    }

    private void showJobProgress(List<JobBean> jobList) {
        // Jobs are loaded and the finish listener attached before show, so a completed upload
        // triggers a refresh.
        jobProgressDialog.startUpload(jobList);
        jobProgressDialog.setFinishListener(new UploadProgressDialog.OnFinishListener() {
            @Override
            public void onFinish() {
                isWindowTranslucent();
            }
        });
        jobProgressDialog.show();
    }

    private void showFilterPopup(View target) {
        // The popup is built once, anchored to the first target view, and reused on later title
        // taps.
        if (partShadowPopup == null) {
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
            builder.atView(target);
            builder.moveUpToKeyboard(Boolean.TRUE);
            builder.setPopupCallback(new SimpleCallback() {
                @Override
                public void beforeShow() {
                    // Items are bound in beforeShow, when the popup's views can be found, and are
                    // rebound on every show.
                    bindFilterItem(R.id.image, "图片", "image");
                    bindFilterItem(com.gardetia.android.R.id.video, "视频", "video");
                    bindFilterItem(com.gardetia.android.R.id.music, "音乐", "music");
                    bindFilterItem(com.gardetia.android.R.id.doc, "文档", "doc");
                    bindFilterItem(com.gardetia.android.R.id.archive, "压缩包", "archive");
                    bindFilterItem(com.gardetia.android.R.id.other, "其他", "other");
                }

                @Override
                public void onDismiss() {
                }
            });
            PartShadowPopup roomCreatePopup = new PartShadowPopup(this);
            builder.asCustom(roomCreatePopup);
            partShadowPopup = roomCreatePopup;
        }
        partShadowPopup.show();
    }

    private void bindFilterItem(int id, String title, String filter) {
        // Guards direct calls made before the popup exists.
        if (partShadowPopup == null) return;
        View image = partShadowPopup.findViewById(id);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filterTitle = title;
                // Opens the timeline list for the tapped category on the same device and folder,
                // titled with the category label.
                TimeLineFileListActivity.start(FileListActivity.this,
                        filterTitle,
                        getDeviceId2(),
                        getPath(),
                        filter);
            }
        });
    }

    private void confirmBackup() {
        // Reuses the page presenter's shared dialog, so every text and listener is set again on
        // each call.
        AlertDialog Dialog = ((XActivity) activity).getPagePresenter().getProgressDialog();
        Dialog.setButtonTexts("取消", "确定");
        Dialog.setCancelable2(true);
        Dialog.setTitle(String.format("确定要备份手机相册至%s吗？", getString(com.gardetia.android.R.string.app_name)));
        Dialog.setTipText(String.format("备份手机相册至%s,完成后可前往个人目录查看,备份会以\"手机名称+相册备份\"命名的文件夹呈现",
                getString(com.gardetia.android.R.string.app_name)));
        Dialog.setListener(new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String title) {
                // Confirming starts the backup of local media.
                backupAlbum();
            }
        });
        Dialog.show();
    }

    @Override
    protected void initView2() {
        // Activity-scoped ViewModelProviders return the same instances across configuration
        // changes and to any fragment that requests them by this activity.
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        operationViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        transferViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
    }

    /**
     * Currently only posts the refresh event.
     */
    protected void isWindowTranslucent() {
        postRefreshEvent();
    }

    protected String getDeviceId2() {
        return deviceId;
    }

    protected String getPath() {
        return path;
    }

    /**
     * Moves the phone's local media URLs into the private path that the view model derives from
     * the device's Bluetooth name, after pointing the device store at the local device.
     */
    public void backupAlbum() {
        DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());
        fileViewModel.moveSelectedFiles(UserSession.getInstance().getDeviceHash(),
                fileViewModel.getLocalMediaUrls(this),
                fileViewModel.getPrivatePath(DeviceInfo.getInstance(this).getBluetoothName()));

    }

    /**
     * The EmptyEvent carries no data; subscribers treat its arrival as a signal to reload.
     */
    protected void postRefreshEvent() {
        EventBusWrapper.getInstance().post(new EmptyEvent());
    }
}
