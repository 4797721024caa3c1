/*
 * Builds the personal settings tab: it shows the user's masked nickname and phone number, and
 * wires the settings rows to other screens, the logout dialog, the update check and the remote
 * download notice. Four view models are fetched in onViewReady and read later by the observers set
 * in onBundleReady and the click handlers set in initData. The update row starts a version load,
 * and its result arrives through the version observer, which either shows a toast, stops, or
 * configures and starts the update manager. Job list results open the current device's private
 * directory, either at once or after the progress dialog finishes.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.constants.PathConstants;
import com.gardetia.cloud.store.Aria2Config;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.AbstractSettingsBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.cloud.viewmodel.VersionViewModel;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.gardetia.cloud.ui.activity.BackupActivity;
import com.gardetia.cloud.ui.activity.DebugActivity;
import com.gardetia.cloud.ui.activity.DeviceListActivity;
import com.gardetia.cloud.ui.activity.FileCacheManagerActivity;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.activity.LoginActivity;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.ui.activity.MediaCenterActivity;
import com.gardetia.cloud.ui.aria2.activity.Aria2HomeActivity;
import com.gardetia.cloud.ui.widget.UploadProgressDialog;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.utils.GuideHelper;
import com.gardetia.cloud.utils.UpdateDialogHelper;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.utils.ActivityStack;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

public class MineFragment extends BaseFragment<AbstractSettingsBinding> {


    LoginViewModel accountViewModel;
    /**
     * Scoped to the host activity in onViewReady, so the current device id it returns is shared
     * with the rest of that activity.
     */
    DeviceViewModel userViewModel;
    private VersionViewModel versionViewModel;
    private FileViewModel jobViewModel;

    /**
     * Created once in initView and reused by each showJobList call.
     */
    private UploadProgressDialog jobListDialog;


    /**
     * 显示背景执行任务列表
     *
     * @param jobBeans 实体
     */
    private void showJobList(List<JobBean> jobBeans) {
        // Feeds the jobs to the shared dialog, then registers a finish listener that opens the
        // device's private folder; for device id "d1" the path is "/d1/private/".
        this.jobListDialog.startUpload(jobBeans);
        this.jobListDialog.setFinishListener(new UploadProgressDialog.OnFinishListener() {
            @Override
            public void onFinish() {
                FileListActivity.start(getActivity(), "个人目录", userViewModel.getCurrentDeviceId(), "/" + userViewModel.getCurrentDeviceId() + "/private/", "");
            }
        });
        this.jobListDialog.show();
    }


    private void loadAvatar() {
        // Asks GuideHelper to show the mine-page guide, anchored on the device row and the
        // auto-backup row.
        GuideHelper.getInstance().showMineGuide(requireActivity(),
                getBinding().deviceLayout, getBinding().autoBackupLayout);
    }

    private void showLogoutDialog() {
        // Reuses the page presenter's dialog instead of building a new one, so its texts and
        // listener are overwritten on each call; the cast requires the host activity to be an
        // XActivity.
        AlertDialog alertDialog = ((XActivity) this.activity).getPagePresenter().getProgressDialog();
        alertDialog.setButtonTexts("取消", "确定");
        alertDialog.setCancelable2(true);
        alertDialog.setTitle("退出");
        alertDialog.setTipText("确认退出？");
        alertDialog.setListener(new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                // Fetches the dialog from the presenter again to dismiss it, rather than capturing
                // the outer local.
                AlertDialog dialog = ((XActivity) MineFragment.this.activity).getPagePresenter().getProgressDialog();
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(String path) {
                // The session is cleared first, then the login screen opens, and MainActivity is
                // finished last, looked up in ActivityStack by its simple class name, so the main
                // screen is removed from behind the login screen.
                accountViewModel.logout();
                LoginActivity.start(getActivity());
                ActivityStack.getInstance().finishActivity(MainActivity.class.getSimpleName());
            }
        });
        alertDialog.show();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // A null job list skips the progress dialog: a success message is shown and the private
        // folder opens directly. A non-null list goes to the progress dialog, which opens the same
        // folder when it finishes.
        jobViewModel.getJobsLiveData().observe(this, new Observer<List<JobBean>>() {
            @Override
            public void onChanged(List<JobBean> jobBeans) {

                if (jobBeans == null) {
                    getPresenter().handleMessage("成功");
                    FileListActivity.start(getActivity(), "个人目录", userViewModel.getCurrentDeviceId(), "/" + userViewModel.getCurrentDeviceId() + "/private/", "");
                    return;
                }
                showJobList(jobBeans);
            }
        });
        versionViewModel.getVersionLiveData().observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean version) {

                // Null results are ignored. When isSupportedVersion returns false, the user is
                // told the app is already current. When it returns true but the upgrade URL is
                // blank, the update is skipped without any message.
                if (version == null) {
                    return;
                }
                boolean supported = versionViewModel.isSupportedVersion(version);
                if (!supported) {
                    ToastUtils.showShort("已是最新版本");
                    return;
                }
                //下载地址为空又检测到版本则不能升级
                if (EmptyUtils.isBlank(version.getUpgradeUrl())) return;

                // Configures the UpdateManager singleton with the APK URL, the release notes and a
                // title, such as "发现新版本 V1.6.0" for version "1.6.0", before the dialogs and
                // listeners are attached.
                update.UpdateManager updateManager = update.UpdateManager.getInstance();
                updateManager.apkUrl(version.getUpgradeUrl());
                updateManager.updateTitle("发现新版本 V" + version.getVersion());
                updateManager.updateContent((CharSequence) version.getContent());

                //自定义更新对话框
                updateManager.uiConfig(UpdateDialogHelper.getInstance().createDefaultDialog());
                updateManager.updateConfig(UpdateDialogHelper.getInstance().createUpdateDialog(version));

                // Reports the MD5 check outcome, passed or failed, as a presenter message.
                updateManager.setMd5CheckResultListener(new listener.Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean isPassed) {
                        getPresenter().handleMessage("Md5校验" + (isPassed ? "通过" : "不通过"));
                    }
                });

                updateManager.setOnCancelBtnClickListener(new listener.OnBtnClickListener() {
                    @Override
                    public boolean onClick() {
                        // Cancelling records this version through saveServer on the view model;
                        // the false return value is passed back to the update library.
                        versionViewModel.saveServer(version.getVersion());
                        return false;
                    }
                });

                // Called only after the URL, texts, dialogs and listeners are set, so all the
                // callbacks above are in place when the update starts.
                updateManager.update();

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the status bar height reported by ScreenUtils and paints
        // it white.
        getBinding().statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
        ScreenUtils.setViewBackgroundColor(getBinding().statusBar, ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        // showJobList dereferences this dialog, so it must exist before a job list is delivered.
        jobListDialog = new UploadProgressDialog(getActivity());
        getBinding().versionText.setText("V 1.5.2");
        // Masks characters 3 to 6 of the nickname. For example, "13812345678" becomes
        // "138****5678".
        if (!EmptyUtils.isBlank(UserSession.getInstance().getUser().getNickName())
                && UserSession.getInstance().getUser().getNickName().length() >= 7) {
            // The length check guards substring(7): a 7-character name such as "1381234" becomes
            // "138****" with an empty tail, while blank or shorter names are shown unmasked.
            String name = UserSession.getInstance().getUser().getNickName();
            String sName = name.substring(0, 3) + "****" + name.substring(7);
            getBinding().nameText.setText(sName);
        } else {
            getBinding().nameText.setText(UserSession.getInstance().getUser().getNickName());
        }
        getBinding().telText.setText(UserSession.getInstance().getPhone());
        getBinding().debugLayout.setVisibility(View.VISIBLE);
        loadAvatar();

    }


    @Override
    public void initData() {
        getBinding().shutdownLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showLogoutDialog();
            }
        });
        getBinding().deviceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                DeviceListActivity.start(getActivity());
            }
        });
        getBinding().cacheManagerLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {

                // Opens the download manager for the device hash held in UserSession, rooted at
                // PathConstants.externalDeviceRoot, with an empty final argument.
                FileCacheManagerActivity.start(getActivity(), "下载管理", UserSession.getInstance().getDeviceHash(), PathConstants.externalDeviceRoot, "");
            }
        });

        getBinding().updateLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only requests the version; the version observer registered in onBundleReady
                // handles the result and decides between a toast and the update dialog.
                versionViewModel.loadVersion();
            }
        });

        getBinding().autoBackupLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                BackupActivity.start(requireActivity());
            }
        });
        getBinding().debugLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                DebugActivity.start(getActivity());
            }
        });

        getBinding().remoteDownloadLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {

                // The disclaimer is shown until the user confirms it once. Confirming stores the
                // flag in Aria2Config, so later taps go straight to the Aria2 home screen.
                if (Aria2Config.getInstance().isAria2Read()) {
                    Aria2HomeActivity.Launcher.start(getActivity());
                    return;
                }

                CommonOnePopup commonOnePopup = new CommonOnePopup(requireActivity(), new CommonOnePopup.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Aria2Config.getInstance().setAria2Read(true);
                        Aria2HomeActivity.Launcher.start(getActivity());
                    }
                });
                // The tips text and confirm label are set in onCreated, once the popup's content
                // exists, and the builder binds the popup before show is called.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        String commonTips = "1. Aria2 属于第三方应用服务，用户需自行在存储端安装 Aria 2 插件并开启服务。\n" +
                                "\n" +
                                "2.示例网盘仅提供远程访问能力，不提供任何的下载加速服务。\n" +
                                "\n" +
                                "3. 示例网盘服务器不会缓存用户下载的任何数据。\n" +
                                "\n" +
                                "4. 用户进行远程下载时，请遵循相关法律法规。\n" +
                                "\n" +
                                "5.请知悉第三方服务自身的服务由第三方保障和负责，您在使用插件所进行的操作均与示例网盘无关。";
                        commonOnePopup.setCommonTips(commonTips);
                        commonOnePopup.setConfirmText("好的，我已了解");
                    }
                });
                builder.asCustom(commonOnePopup);
                commonOnePopup.show();

            }
        });
        getBinding().mediaCenterLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                MediaCenterActivity.start(getActivity());
            }
        });

    }


    @Override
    protected void onViewReady() {

        // The login, version and file view models are scoped to this fragment, while the device
        // view model comes from the activity. The observers and click handlers read these fields,
        // so they must be assigned before those run.
        accountViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        userViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
        versionViewModel = ViewModelProviders.of(this).get(VersionViewModel.class);
        jobViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }
}
