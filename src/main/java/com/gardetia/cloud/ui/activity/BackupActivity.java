/*
 * Lets the user configure and start backing up the phone's media albums to a folder on a chosen
 * device. Switch changes are written straight to the BackupConfig singleton, and initView reads
 * them back when the screen opens. A MediaReadTask scans local media, including videos only when
 * the video switch is on, and calls back onScanMediaComplete. That callback stores the folder list
 * and builds the album popup, so the album picker does nothing until it has run. The toolbar's
 * right text checks the switches, path and network, asks for confirmation, then startBackup sends
 * one move request per scanned folder through FileViewModel.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.store.BackupConfig;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.SettingsBaseBinding;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.ui.widget.DeviceSelectionDialog;
import com.gardetia.cloud.ui.widget.popup.AlbumPopup;
import com.gardetia.cloud.utils.PathResolver;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.DeviceInfo;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.NetworkUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.app.album.data.MediaReadTask;
import com.yanzhenjie.album.app.album.data.MediaReader;

import java.util.ArrayList;

/**
 * 备份相册
 */
public class BackupActivity extends XActivity<SettingsBaseBinding> implements MediaReadTask.Callback {

    private FileViewModel viewModel;

    /**
     * Scan mode handed to MediaReadTask: 2 when the video switch is on, 0 otherwise.
     * loadAlbumFolders recomputes it from BackupConfig before every scan.
     */
    private int albumMode = 2;

    /**
     * Passed as the last argument to every MediaReader built here; this class never changes it
     * from false.
     */
    private boolean filterVisibility = false;

    /**
     * The three static filters are shared by all instances and passed unchanged to each
     * MediaReader in loadAlbumFolders; nothing in this class assigns them.
     */
    public static Filter<Long> sizeFilter;

    public static Filter<String> mimeFilter;

    public static Filter<Long> durationFilter;

    /**
     * Most recent scan task; each loadAlbumFolders call replaces it.
     */
    private MediaReadTask mediaReadTask;

    /**
     * Stays null until the first scan completes, which the album picker click checks before
     * showing it.
     */
    private AlbumPopup albumPopup;

    /**
     * Starts empty so startBackup returns at once if it is triggered before any scan result
     * arrives. Each scan completion replaces it as a whole.
     */
    private ArrayList<AlbumFolder> albumFolders = new ArrayList<>();

    /**
     * Opens this screen with no extras, so loadAlbumFolders finds no preselected list in the
     * intent.
     */
    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(BackupActivity.class);
        starter.start();
    }

    /**
     * True only when the power service is available and reports this package as exempt from
     * battery optimization. The call it uses exists from Android M, which the callers check first.
     */
    private boolean isBatteryOptimizationIgnored() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    /**
     * Starts the first media scan as soon as the bundle is available.
     */
    @Override
    public void onBundleReady(Bundle bundle) {
        loadAlbumFolders();
    }

    /**
     * Keeps the folder list for startBackup and rebuilds the popup, so a rescan after toggling
     * video replaces the old album list. The images list is not used.
     */
    @Override
    public void onScanMediaComplete(ArrayList<AlbumFolder> albumFolders, ArrayList<AlbumFile> images) {
        this.albumFolders = albumFolders;
        albumPopup = new AlbumPopup(this, albumFolders);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_backup;
    }

    /**
     * Restores the controls from BackupConfig. The location text is filled only when both device
     * and root are stored, in the same device/root form the path picker writes. An empty location
     * later blocks the backup button.
     */
    @Override
    public void initView() {
        ((SettingsBaseBinding) getBinding()).firstItem.setChecked(BackupConfig.getInstance().isEnableBackup());
        ((SettingsBaseBinding) getBinding()).rootLayout.setVisibility(BackupConfig.getInstance().isEnableBackup() ? View.VISIBLE : View.GONE);
        if (BackupConfig.getInstance().getBackupDevice() != null && BackupConfig.getInstance().getBackupRoot() != null) {
            ((SettingsBaseBinding) getBinding()).fourthItem.setValue(BackupConfig.getInstance().getBackupDevice().getName() + "/" + BackupConfig.getInstance().getBackupRoot().getDisplay());
        }
        ((SettingsBaseBinding) getBinding()).fifthItem.setChecked(BackupConfig.getInstance().isEnableVideo());
        ((SettingsBaseBinding) getBinding()).sixthItem.setChecked(BackupConfig.getInstance().isEnableWifi());
    }

    /**
     * Switch changes are saved to BackupConfig immediately, not when the backup is confirmed.
     */
    @Override
    public void initData() {
        // 备份位置
        ((SettingsBaseBinding) getBinding()).fourthItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showBackupPathPicker();
            }
        });

        // 后台守护
        ((SettingsBaseBinding) getBinding()).thirdItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Asks for the exemption only while the row shows the literal "未开启". The row text
                // is refreshed in onActivityResult after the system screen returns.
                if ("未开启".equals(((SettingsBaseBinding) getBinding()).thirdItem.getValue())) {
                    // The exemption request intent exists only from Android M.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        requestIgnoreBatteryOptimization();
                    }
                }
            }
        });

        // 选择相册
        ((SettingsBaseBinding) getBinding()).secondItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                XPopup.Builder popupBuilder = new XPopup.Builder(BackupActivity.this);
                popupBuilder.atView(v);
                BasePopupView popupView = albumPopup;
                // The popup exists only after a scan has completed, so taps before then are
                // ignored.
                if (popupView == null) {
                    return;
                }
                popupBuilder.asCustom(popupView);
                popupView.show();
            }
        });

        ((SettingsBaseBinding) getBinding()).firstItem.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The rest of the settings area (rootLayout) is shown only while backup is
                // enabled.
                BackupConfig.getInstance().setEnableBackup(isChecked);
                ((SettingsBaseBinding) getBinding()).rootLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        ((SettingsBaseBinding) getBinding()).fifthItem.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saving first matters because loadAlbumFolders reads the mode from BackupConfig
                // and overrides the local assignment. The rescan therefore includes videos only if
                // the saved flag is on.
                BackupConfig.getInstance().setEnableVideo(isChecked);
                albumMode = isChecked ? 2 : 0;
                loadAlbumFolders();
            }
        });

        ((SettingsBaseBinding) getBinding()).sixthItem.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BackupConfig.getInstance().setEnableWifi(isChecked);
            }
        });

    }

    /**
     * Request code 1 matches requestIgnoreBatteryOptimization. On return, the background row shows
     * the actual exemption state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ((SettingsBaseBinding) getBinding()).thirdItem.setVisibility(View.VISIBLE);
                ((SettingsBaseBinding) getBinding()).thirdItem.setValue(isBatteryOptimizationIgnored() ? "已开启" : "未开启");
            } else {
                ((SettingsBaseBinding) getBinding()).thirdItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the toolbar; its right text is the trigger that starts the backup.
     */
    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("备份管理");
        builder.setRightText("开始自动备份");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                LogUtils2.log(((SettingsBaseBinding) getBinding()).firstItem.isChecked() + "选择状态");
                // Checks run in order: backup switch on, a backup location chosen, then a Wi-Fi
                // connection when Wi-Fi-only is on. The first check that fails shows a toast and
                // stops.
                if (((SettingsBaseBinding) getBinding()).firstItem.isChecked()) {//相册备份已开启
                    if (TextUtils.isEmpty(((SettingsBaseBinding) getBinding()).fourthItem.getValue())) {
                        ToastUtils.showShort("请选择备份路径");
                        return;
                    }
                    if (((SettingsBaseBinding) getBinding()).sixthItem.isChecked()) {
                        if (NetworkUtils.isWifiConnected()) {
                            showBackupConfirmDialog();
                        } else {
                            ToastUtils.showShort("当前网络为非WiFi状态下，请先关闭仅WIFI下备份");
                        }
                    } else {
                        showBackupConfirmDialog();
                    }
                } else {
                    ToastUtils.showShort("请先开启相册备份");
                }
            }
        });
        builder.build();
    }

    @Override
    protected void initView2() {
        viewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }


    /**
     * Reuses the presenter's shared dialog and reads device and root from BackupConfig. The
     * non-empty location check before this call implies both are set, because fourthItem only gets
     * a value alongside them.
     */
    private void showBackupConfirmDialog() {
        AlertDialog dialog = getPagePresenter().getProgressDialog();
        dialog.setButtonTexts("取消", "确定");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(String.format("确定要备份手机相册至%s吗？", BackupConfig.getInstance().getBackupDevice().getName()));
        dialog.setTipText(String.format("备份手机相册至%s,完成后可前往%s查看,备份会以\"手机名称+相册备份\"命名的文件夹呈现", BackupConfig.getInstance().getBackupDevice().getName(), BackupConfig.getInstance().getBackupRoot().getDisplay()));
        dialog.setListener(new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String extra) {
                startBackup();
            }
        });
        dialog.show();
    }


    /**
     * 备份路径
     */
    private void showBackupPathPicker() {
        // Offers the known devices. On selection, the row text, device id, device and root are
        // saved together, so initView and startBackup see the same choice. backupPath is computed
        // only for the log.
        DeviceSelectionDialog dialog = new DeviceSelectionDialog(this, 2, DeviceStore.getInstance().getDevices());
        dialog.setOnSelectListener((device, pathBean) -> {
            String backupPath = viewModel.buildBackupPath(device.getName(), pathBean.getDisplay(), DeviceInfo.getInstance(this).getBluetoothName());
            LogUtils2.log(backupPath);
            ((SettingsBaseBinding) getBinding()).fourthItem.setValue(device.getName() + "/" + pathBean.getDisplay());
            BackupConfig.getInstance().setBackupDeviceId(device.getDeviceId());
            BackupConfig.getInstance().setBackupDevice(device);
            BackupConfig.getInstance().setBackupRoot(pathBean);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Starts one moveSelectedFiles per scanned album folder. Returns without doing anything if no scan
     * has produced folders yet.
     */
    public void startBackup() {
        if (albumFolders.size() == 0) {
            return;
        }
        for (int i = 0; i < albumFolders.size(); i++) {
            //相册:创建目录
            DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());
            LogUtils2.log("备份的文件夹" + albumFolders.get(i).getName());
            String folderName = albumFolders.get(i).getName();
            // Slashes are stripped so an album name cannot add path levels: "a/b" becomes "ab".
            if (folderName.contains("/")) {
                folderName = folderName.replace("/", "");
            }
            // Each folder goes to its own target, built from the backup device id, the Bluetooth
            // device name, the root name and the cleaned folder name. The folder's files go
            // through PathResolver first.
            viewModel.moveSelectedFiles(
                    UserSession.getInstance().getDeviceHash(),
                    PathResolver.getInstance().resolve(albumFolders.get(i).getAlbumFiles()),
                    viewModel.buildBackupPathWithRoot(BackupConfig.getInstance().getBackupDeviceId(), DeviceInfo.getInstance(this).getBluetoothName(), BackupConfig.getInstance().getBackupRoot().getName(), folderName));
        }
    }

    /**
     * Opens the system prompt to exempt this package from battery optimization; the result comes
     * back to onActivityResult with code 1. Any exception, such as no activity handling the
     * intent, is only printed.
     */
    public void requestIgnoreBatteryOptimization() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the scan mode from the saved video flag, then starts a MediaReadTask whose
     * completion arrives in onScanMediaComplete.
     */
    public void loadAlbumFolders() {
        if (BackupConfig.getInstance().isEnableVideo()) {
            albumMode = 2;
        } else {
            albumMode = 0;
        }

        // start() adds no such extra, so this is null when the screen is opened that way.
        ArrayList<AlbumFile> checkedList = getIntent().getParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST");
        MediaReader mediaReader = new MediaReader(this, sizeFilter, mimeFilter, durationFilter, filterVisibility);

        this.mediaReadTask = new MediaReadTask(albumMode, checkedList, mediaReader, this);
        mediaReadTask.execute();
    }

}
