/*
 * Shows five action icons that start storage work on the current device: leave the screen, pick
 * album media, pick files, move locally found media, or create a folder in the device's private
 * directory. Picked paths get the session device hash and "/abs" put in front of them, then go to
 * FileViewModel.moveSelectedFiles with the current device's private directory as the target.
 * Results come back through two LiveData streams observed in onBundleReady: a tagged finish event
 * for folder creation, and a job list that drives the upload progress dialog. Every success path
 * ends by opening FileListActivity on "/<deviceId>/private/". The observers need the view models
 * set in initView2, and showJobChooser needs chooserDialog built in initView.
 */
package com.gardetia.cloud.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.IconsBaseBinding;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.ui.widget.UploadProgressDialog;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.DeviceInfo;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class MenuActionActivity extends XActivity<IconsBaseBinding> {

    private FileViewModel fileViewModel;
    /**
     * Despite its name this is a DeviceViewModel; every private-directory path built in this
     * activity comes from its current device id.
     */
    private DeviceViewModel accountViewModel;

    /**
     * 上传选择的对话框
     */
    private UploadProgressDialog chooserDialog;

    @Override
    protected void initView2() {
        // Both view models are scoped to this activity through ViewModelProviders.of(this), so all
        // listeners below share the same instances.
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        fileViewModel.setCurrentPath(accountViewModel.getCurrentDeviceId());
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        fileViewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Only the folder-creation tag is handled; events with any other tag reach no case
                // and are ignored.
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "tag_folder_create":
                        getPagePresenter().handleMessage("成功");
                        // Opens the file list on the private directory, e.g. device id "d1" gives
                        // the path "/d1/private/".
                        FileListActivity.start(MenuActionActivity.this, "个人目录", accountViewModel.getCurrentDeviceId(), "/" + accountViewModel.getCurrentDeviceId() + "/private/", "");
                        break;

                }
            }
        });

        fileViewModel.getJobsLiveData().observe(this, new Observer<List<JobBean>>() {
            @Override
            public void onChanged(List<JobBean> jobBeans) {
                // A null job list counts as completion with nothing to track, so the private
                // folder opens at once; any non-null list, even an empty one, goes to the progress
                // dialog instead.
                if (jobBeans == null) {
                    getPagePresenter().handleMessage("成功");
                    FileListActivity.start(MenuActionActivity.this, "个人目录", accountViewModel.getCurrentDeviceId(), "/" + accountViewModel.getCurrentDeviceId() + "/private/", "");
                    return;
                }
                showJobChooser(jobBeans);
            }
        });
    }

    /**
     * 展示所有上传任务列表
     *
     * @param jobs 上传任务
     */
    private void showJobChooser(List<JobBean> jobs) {
        // The same dialog instance serves every batch, and the finish listener is replaced on each
        // call, so only the latest listener opens the private folder when uploads end.
        chooserDialog.startUpload(jobs);
        chooserDialog.setFinishListener(new UploadProgressDialog.OnFinishListener() {
            @Override
            public void onFinish() {
                FileListActivity.start(MenuActionActivity.this, "个人目录", accountViewModel.getCurrentDeviceId(), "/" + accountViewModel.getCurrentDeviceId() + "/private/", "");
            }
        });
        chooserDialog.show();
    }

    /**
     * Moves the media returned by getLocalMediaUrls into the private path that FileViewModel
     * derives from this phone's Bluetooth name, using the session device hash as the source
     * device. Like the pickers, it resets the DeviceStore device id to that hash before queuing
     * the move.
     */
    public void isWindowTranslucent() {
        DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());
        fileViewModel.moveSelectedFiles(UserSession.getInstance().getDeviceHash(),
                fileViewModel.getLocalMediaUrls(this),
                fileViewModel.getPrivatePath(DeviceInfo.getInstance(this).getBluetoothName()));
    }

    private void showCreateFolderDialog() {
        // The page presenter's shared dialog is reused, so buttons, title, message and listener
        // are all set again on each call before it is shown.
        AlertDialog alertDialog = ((XActivity) activity).getPagePresenter().getProgressDialog();
        alertDialog.setButtonTexts("取消", "确定");
        alertDialog.setCancelable2(true);
        alertDialog.setTitle("新建文件夹");
        alertDialog.setMessage("新建文件夹");
        alertDialog.setListener(new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String inputString) {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();
                // The typed name is appended to the private directory, e.g. "docs" on device "d1"
                // gives "/d1/private/docs"; the result returns through the "tag_folder_create"
                // event.
                fileViewModel.createFolder(accountViewModel.getCurrentDeviceId(), "/" + accountViewModel.getCurrentDeviceId() + "/private/" + inputString);
            }
        });
        alertDialog.show();
    }

    private void openFilePicker() {
        // Request code 1009 must match the case in onActivityResult, which reads the chosen paths
        // from the "paths" extra.
        com.evolut.file.FileChooser.start(((XActivity) activity), 1009);
    }

    private void openAlbumPicker() {
        // Allows up to 9 picks in a two-column grid with the camera on; 2147483647L is the largest
        // int value, used as the limit for both video length and video size.
        com.yanzhenjie.album.api.AlbumMultipleWrapper albumBuilder = com.yanzhenjie.album.Album.album(activity).multipleChoice();
        albumBuilder.columnCount(2);
        albumBuilder.selectCount(9);
        albumBuilder.camera(true);
        albumBuilder.cameraVideoQuality(1);
        albumBuilder.cameraVideoLimitDuration(2147483647L);
        albumBuilder.cameraVideoLimitBytes(2147483647L);
        albumBuilder.widget(Widget.
                newDarkBuilder(activity)
                .title("资源库")
                .statusBarColor(Color.WHITE)
                .toolBarColor(Color.WHITE)
                .navigationBarColor(Color.WHITE)
                .build());
        //点击完成的回调
        albumBuilder.onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(ArrayList<AlbumFile> result) {
                // Collects the raw local paths of the picked files, in selection order.
                List<String> devicePaths = com.google.common.collect.Lists.newArrayList();
                for (AlbumFile albumFile : result) {
                    devicePaths.add(albumFile.getPath());
                }
                // Each path becomes device-relative, e.g. "/storage/a.jpg" with hash "h" becomes
                // "/h/abs/storage/a.jpg". Guava's Lists.transform returns a lazy view, so the
                // function runs each time an element is read.
                devicePaths = com.google.common.collect.Lists.transform(devicePaths, new com.google.common.base.Function<String, String>() {
                    @Override
                    public String apply(String originPath) {
                        return "/" + UserSession.getInstance().getDeviceHash() + "/abs" + originPath;
                    }
                });
                DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());

                // The source is the session device hash and the target is the current device's
                // private directory, written here without a trailing slash.
                fileViewModel.moveSelectedFiles(UserSession.getInstance().getDeviceHash(),
                        devicePaths,
                        "/" + accountViewModel.getCurrentDeviceId() + "/private");
            }
        });
        //点击取消的回调
        albumBuilder.onCancel(new com.yanzhenjie.album.Action<String>() {
            @Override
            public void onAction(String result) {
                // Cancelling the picker only shows a toast; nothing is moved.
                ToastUtils.showShort("已取消");
            }
        });
        albumBuilder.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_action;
    }

    @Override
    public void initView() {
        // Created here so the dialog exists before any job list reaches showJobChooser.
        chooserDialog = new UploadProgressDialog(this);
    }

    @Override
    public void initData() {
        // Each icon uses a DebouncedClickListener, so quick repeated taps do not open several
        // pickers or dialogs.
        getBinding().secondIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        getBinding().fifthIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                openAlbumPicker();
            }
        });
        getBinding().fourthIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                openFilePicker();
            }
        });
        getBinding().firstIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                isWindowTranslucent();
            }
        });
        getBinding().thirdIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showCreateFolderDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only an OK result is handled; a cancelled picker leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            List<String> paths = com.google.common.collect.Lists.newArrayList();
            switch (requestCode) {
                // Only request 1009 adds paths; any other request code leaves the list empty,
                // which returns early below.
                case 1009:
                    paths.addAll(data.getStringArrayListExtra("paths"));
                    break;
            }
            if (paths.size() == 0) {
                return;
            }
            // Same rewrite as the album picker: "/" + device hash + "/abs" + local path.
            paths = com.google.common.collect.Lists.transform(paths, new com.google.common.base.Function<String, String>() {
                @Override
                public String apply(String originPath) {
                    return "/" + UserSession.getInstance().getDeviceHash() + "/abs" + originPath;
                }
            });
            DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());

            fileViewModel.moveSelectedFiles(UserSession.getInstance().getDeviceHash(),
                    paths,
                    "/" + accountViewModel.getCurrentDeviceId() + "/private");
        }
    }
}
