/*
 * Edits one root directory entry (name, target path and search switch) and hands it back to the
 * caller as an activity result. The "root_type" extra picks the mode. "add" starts blank and
 * builds a new PrivateRootsBean. "modify" pre-fills from a shared RootsBean or, failing that, a
 * PrivateRootsBean. The path is picked in ChoosePathActivity: startWithPath brings this screen
 * forward, closes the chooser and posts the path as a StringEvent, which onMessageEvent trims into
 * absPath. Submit validates the name and path, writes them into the bean and finishes with the
 * result under "root_type" and "rootsBean".
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.SwitchBaseBinding2;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.event.StringEvent;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.ActivityStack;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DirectoryInitSettingActivity extends XActivity<SwitchBaseBinding2> {

    /**
     * Starts empty, so submit rejects the form until a path is chosen or pre-filled from a bean.
     */
    private String absPath = "";
    /**
     * Set only when the path row is tapped; onMessageEvent needs it to strip the device prefix.
     */
    private DeviceBean device;
    private String rootType;
    private RootsBean shareRoot;
    private PrivateRootsBean privateRoot;

    /**
     * Request code 1 is the code whose result DirectorySettingActivity reads in onActivityResult.
     */
    public static void startWithPrivateRoot(Activity activity, PrivateRootsBean privateRootsBean, String rootType) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putSerializable2("root_private", privateRootsBean);
        starter.putString2("root_type", rootType);
        starter.setRequestCode(1);
        starter.to(DirectoryInitSettingActivity.class);
        starter.start();
    }

    public static void startWithShareRoot(Activity activity, RootsBean rootsBean, String rootType) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putSerializable2("root_share", rootsBean);
        starter.putString2("root_type", rootType);
        starter.setRequestCode(1);
        starter.to(DirectoryInitSettingActivity.class);
        starter.start();
    }

    /**
     * Runs from the path chooser side. REORDER_TO_FRONT moves an existing instance of this
     * activity forward. The chooser is then finished through ActivityStack, and the path is
     * delivered to the open instance by event rather than by intent. A blank path is not posted,
     * so absPath keeps its previous value.
     */
    public static void startWithPath(Activity activity, String absPath) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putString2("path", absPath);
        starter.to(DirectoryInitSettingActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        starter.start();
        ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
        if (!EmptyUtils.isBlank(absPath)) {
            EventBusWrapper.getInstance().post(new StringEvent(absPath));
        }
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_directory_init_setting;
    }

    @Override
    public void initView() {
        // The mode decides which extras are read; values other than "modify" and "add" leave the
        // form at layout defaults.
        rootType = getIntent().getStringExtra("root_type");
        switch (rootType) {
            // A shared root takes precedence and its name field is disabled, so only its path and
            // search flag can change.
            case "modify":
                shareRoot = (RootsBean) getIntent().getSerializableExtra("root_share");
                if (shareRoot != null) {
                    getBinding().editText.setEnabled(false);
                    getBinding().editText.setText(shareRoot.getDisplay());
                    getBinding().secondText.setText(shareRoot.getAbsPath());
                    absPath = shareRoot.getAbsPath();
                    getBinding().switchButton.setChecked(shareRoot.isSearchSupport());
                    return;
                }

                // With neither bean present, the form shows placeholders and privateRoot stays
                // null.
                privateRoot = (PrivateRootsBean) getIntent().getSerializableExtra("root_private");
                if (privateRoot == null) {
                    getBinding().editText.setText("");
                    getBinding().secondText.setText("目标路径");
                    return;
                }

                getBinding().editText.setText(privateRoot.getDisplayName());
                getBinding().secondText.setText(privateRoot.getAbsPath());
                absPath = privateRoot.getAbsPath();
                getBinding().switchButton.setChecked(privateRoot.isSearchSupport());
                break;
            case "add":
                getBinding().editText.setText("");
                getBinding().secondText.setText("目标路径");
                // New roots default to search enabled.
                getBinding().switchButton.setChecked(true);
                break;
        }
    }

    @Override
    public void initData() {
        getBinding().firstText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Without a temp device in DeviceStore, tapping the path row does nothing.
                if (DeviceStore.getInstance().getTempDevice() == null) {
                    return;
                }
                device = DeviceStore.getInstance().getTempDevice();
                // The chooser is rooted at "/" + deviceId; for device "abc" that is "/abc", and
                // chosen paths come back with this prefix.
                ChoosePathActivity.start(DirectoryInitSettingActivity.this, "选择路径", "",
                        device.getDeviceId(), "/" + device.getDeviceId(), 2);
            }
        });

        getBinding().button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The name is checked before the path, so only the first missing field is
                // reported.
                if (EmptyUtils.isBlank(getBinding().editText.getText().toString())) {
                    ToastUtils.showShort("请输入目录名称");
                    return;
                }

                if (EmptyUtils.isBlank(absPath)) {
                    ToastUtils.showShort("请选择目标路径");
                    return;
                }

                Intent intent = new Intent();
                Serializable bean = null;
                // "add" builds a fresh bean with the typed text as both name and display name,
                // while "modify" mutates the bean received in the launch intent.
                switch (rootType) {
                    case "add":
                        PrivateRootsBean privateRootsBean = new PrivateRootsBean();
                        privateRootsBean.setAbsPath(absPath);
                        privateRootsBean.setDisplayName(getBinding().editText.getText().toString());
                        privateRootsBean.setName(getBinding().editText.getText().toString());
                        privateRootsBean.setSearchSupport(getBinding().switchButton.isChecked());
                        bean = privateRootsBean;
                        break;
                    case "modify":
                        if (shareRoot != null) {
                            shareRoot.setAbsPath(absPath);
                            shareRoot.setDisplay(getBinding().editText.getText().toString());
                            shareRoot.setSearchSupport(getBinding().switchButton.isChecked());
                            bean = shareRoot;
                        } else {
                            privateRoot.setAbsPath(absPath);
                            privateRoot.setDisplayName(getBinding().editText.getText().toString());
                            privateRoot.setSearchSupport(getBinding().switchButton.isChecked());
                            bean = privateRoot;
                        }
                        break;
                    // Any other mode returns without a result, and the screen stays open.
                    default:
                        return;
                }

                intent.putExtra("root_type", getIntent().getStringExtra("root_type"));
                intent.putExtra("rootsBean", bean);
                // -1 is Activity.RESULT_OK.
                setResult(-1, intent);
                finish();
            }
        });
    }

    /**
     * Opts into event bus registration, which onMessageEvent needs to receive the chooser's
     * StringEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * MAIN thread mode means secondText is updated on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StringEvent event) {
        // Example: message "/abc/Photos" with deviceId "abc" is cut at index 4, leaving "/Photos".
        // This requires device to have been set by the path row click.
        if (event != null && !EmptyUtils.isBlank(event.getMessage())) {
            // Drop the leading "/<deviceId>" part of the chosen path
            absPath = event.getMessage().substring(device.getDeviceId().length() + 1);
            getBinding().secondText.setText(absPath);
        }
    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("主目录设置");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();
    }

    @Override
    protected void initView2() {

    }
}
