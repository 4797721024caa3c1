/*
 * Main tabbed screen: a radio group loads a new fragment for the main, task, file and mine tabs,
 * and the main tab is checked shortly after start. It runs the same version check and update
 * dialog as the login screen. Through LiveEventBus it listens for an invalid token, which logs out
 * and returns to login, and for a request to show the home guide. TextEvent bus messages select a
 * device by id once the device list reloads. Album scan results arrive through the media read
 * callback, and each folder is queued for backup under a path built from the backup configuration.
 * Back must be pressed twice within two seconds to leave.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.viewmodel.HomeViewModel;
import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.cloud.viewmodel.VersionViewModel;
import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.store.BackupConfig;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.TabBarBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.gardetia.cloud.utils.GuideHelper;
import com.gardetia.cloud.utils.PathResolver;
import com.gardetia.cloud.utils.UpdateDialogHelper;
import com.gardetia.cloud.fragment.DeviceRootsFragment;
import com.gardetia.cloud.fragment.MainFragment;
import com.gardetia.cloud.fragment.MineFragment;
import com.gardetia.cloud.fragment.TaskFragment;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.ActivityStack;
import com.dranelio.easyexplorer.common.utils.DeviceInfo;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends XActivity<TabBarBinding> implements RadioGroup.OnCheckedChangeListener, com.yanzhenjie.album.app.album.data.MediaReadTask.Callback {

    private VersionViewModel versionViewModel;

    private DeviceViewModel deviceViewModel;

    /**
     * A LoginViewModel instance, used here only for logout.
     */
    private LoginViewModel userViewModel;

    /**
     * Builds backup paths and moves album files for backupFolders.
     */
    private FileViewModel backupViewModel;

    /** The observer that selects the device named by the last TextEvent; a newer event replaces it. */
    private Observer<DeviceWrapper> deviceEventObserver;

    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(MainActivity.class);
        starter.start();
        activity.overridePendingTransition(R.anim.ad_activity_ent_animation, R.anim.ad_activity_exit_animation);
    }


    /**
     * Delivered on the main thread; an event naming the already selected device is ignored, and
     * any other event reloads the device list and selects a device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextEvent textEvent) {
        if (deviceViewModel.getSelectedDevice() != null) {
            if (deviceViewModel.getSelectedDevice().getDeviceId().equals(textEvent.getMessage())) return;
            if (textEvent == null) return;
        } else {
            if (textEvent == null) return;
        }
        selectDevice(textEvent);
    }

    /**
     * Removing the previous observer before adding a new one leaves only one pending selection, so
     * the newest event wins.
     */
    private void selectDevice(TextEvent textEvent) {
        deviceViewModel.loadDeviceList(true);
        if (deviceEventObserver != null) {
            deviceViewModel.getDeviceWrapperLive().removeObserver(deviceEventObserver);
        }
        deviceEventObserver = new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                DeviceBean device;
                // When the list is non-empty, a blank message leaves the selection unchanged and
                // any other message is looked up with findDevice; when the list is null or empty,
                // the selection is cleared by passing null.
                if (deviceWrapper != null && deviceWrapper.getDevices() != null && deviceWrapper.getDevices().size() != 0) {
                    if (EmptyUtils.isBlank(textEvent.getMessage())) return;
                    device = deviceViewModel.findDevice(textEvent.getMessage());
                } else {
                    device = null;
                }
                // The observer stays attached, so every later list update repeats this selection
                // with the same event.
                deviceViewModel.selectDeviceAndSave(device);
            }
        };
        deviceViewModel.getDeviceWrapperLive().observe(this, deviceEventObserver);
    }

    /**
     * Opts this activity in to event bus delivery, which onMessageEvent relies on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The tab that checkDefaultTab checks at start; inside onCheckedChanged, the parameter with
     * the same name hides this field.
     */
    private int checkedId = R.id.rb_main;

    /**
     * Same update check as the login screen: version info is requested, and the update dialog is
     * built only for a non-null version that isUpdateRequired accepts and that has a non-blank
     * upgrade URL; cancelling saves the offered version through saveServer.
     */
    private void isWindowTranslucent() {
        versionViewModel.loadVersion();

        versionViewModel.getVersionLiveData().observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean version) {
                if (version == null) return;
                if (!versionViewModel.isUpdateRequired(version)) {
                    return;
                }
                if (EmptyUtils.isBlank(version.getUpgradeUrl())) return;
                update.UpdateManager updateManager = update.UpdateManager.getInstance();
                updateManager.apkUrl(version.getUpgradeUrl());
                updateManager.updateTitle("发现新版本 V" + version.getVersion());
                updateManager.updateContent((CharSequence) version.getContent());
                updateManager.uiConfig(UpdateDialogHelper.getInstance().createDefaultDialog());
                updateManager.updateConfig(UpdateDialogHelper.getInstance().createUpdateDialog(version));
                updateManager.setMd5CheckResultListener(new listener.Md5CheckResultListener() {//检测md5
                    @Override
                    public void onResult(boolean succ) {
                        getPagePresenter().handleMessage("Md5校验" + (succ ? "通过" : "不通过"));
                    }
                });

                updateManager.setOnCancelBtnClickListener(new listener.OnBtnClickListener() {
                    @Override
                    public boolean onClick() {
                        versionViewModel.saveServer(version.getVersion());
                        return false;
                    }
                });
                updateManager.update();
            }
        });
    }

    private long lastBackPressTime;

    /**
     * Example: a first press at 10000 ms checks 0 + 2000 > 10000, which is false, so it shows a
     * toast and stores 10000; a press at 11500 passes 12000 > 11500 and finishes, while a press at
     * 12500 would only show the toast again.
     */
    private void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        if ((lastBackPressTime + (2 * 1000)) > currentTime) {
            this.finishAfterTransition();
        } else {
            ToastUtils.showShort("连续按2次退出App");
        }
        // Updated on every press, so the two-second window counts from the latest press.
        lastBackPressTime = currentTime;
    }

    private void checkDefaultTab() {
        // After 50 ms the default tab's button is checked, which fires onCheckedChanged and loads
        // its fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((RadioButton) findViewById(checkedId)).setChecked(true);
            }
        }, 50);
    }

    /**
     * Anchors the main guide on the first radio and the two badge radios; triggered by the
     * home_guide event.
     */
    private void showGuide() {
        GuideHelper.getInstance().showMainGuide(this, getBinding().radioFirst, getBinding().badgeRadioRight, getBinding().badgeRadioLeft);

    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // Selects the starting tab, then starts the version check.
        checkDefaultTab();
        isWindowTranslucent();
    }

    /**
     * Only the folders are used; the flat file list is not passed on.
     */
    @Override
    public void onScanMediaComplete(ArrayList<AlbumFolder> albumFolders, ArrayList<AlbumFile> albumFiles) {
        backupFolders(albumFolders);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

    }

    // 备份所选的相册文件夹
    public void backupFolders(ArrayList<AlbumFolder> albumFolders) {
        // An empty list does nothing.
        if (albumFolders.size() == 0) return;

        for (int i = 0; i < albumFolders.size(); i++) {
            // Runs on every iteration, resetting the store's device id to the user's device hash
            // before each folder is moved.
            DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());
            LogUtils2.log("备份的文件夹" + albumFolders.get(i).getName());
            String folderName = "";
            folderName = albumFolders.get(i).getName();
            // Every slash is removed so the name forms a single path segment; for example,
            // "Camera/" becomes "Camera".
            if (folderName.contains("/")) {
                folderName = folderName.replace("/", "");
            }

            // The target path combines, in this order, the configured backup device id, this
            // device's Bluetooth name, the backup root's name and the folder name.
            String backupPath = backupViewModel.buildBackupPathWithRoot(
                    BackupConfig.getInstance().getBackupDeviceId(), // 目标设备ID
                    DeviceInfo.getInstance(this).getBluetoothName(),
                    BackupConfig.getInstance().getBackupRoot().getName(), // 备份根目录名
                    folderName
            );

            // The folder's album files are passed as resolved paths and moved under the user's
            // device hash.
            backupViewModel.moveSelectedFiles(
                    UserSession.getInstance().getDeviceHash(),
                    PathResolver.getInstance().resolve(albumFolders.get(i).getAlbumFiles()),
                    backupPath);
        }
    }

    @Override
    public void initData() {
        getBinding().radioGroup.setOnCheckedChangeListener(this);

        getBinding().logoImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });

        // An invalid token closes this screen through the activity stack, logs out and opens
        // login, whose start flags reuse any login screen already in the task.
        LiveEventBus.get("token_invalid", String.class)
                .observe(this, s -> {
                    LogUtils2.log(s);
                    ToastUtils.showShort((CharSequence) "登录超时，请重新登录");
                    ActivityStack.getInstance().finishActivity(MainActivity.class.getSimpleName());
                    userViewModel.logout();
                    LoginActivity.start(MainActivity.this);
                });

        // Each home_guide post shows the feature guide overlay.
        LiveEventBus.get("home_guide", String.class)
                .observe(this, s -> {
                    LogUtils2.log(s);
                    showGuide();
                });


    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once; exitOnDoubleBack decides.
        exitOnDoubleBack();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        // Every check creates a new fragment instance, so tab state is rebuilt on each switch; an
        // unknown id leaves the current content in place.
        BaseFragment fragment = null;
        switch (checkedId) {
            case R.id.rb_main:
                fragment = new MainFragment();
                break;

            case R.id.rb_task:
                fragment = new TaskFragment();
                break;

            case R.id.rb_file:
                fragment = new DeviceRootsFragment();
                break;

            case R.id.rb_mine:
                fragment = new MineFragment();
                break;

            default:
                break;
        }
        if (fragment == null) return;
        FragmentSwitcher.switchFragment(fragment, this, R.id.content_ll);
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    protected void initView2() {
        // All view models are activity-scoped; HomeViewModel is obtained here but not kept in a
        // field.
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        versionViewModel = ViewModelProviders.of(this).get(VersionViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        backupViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }
}
