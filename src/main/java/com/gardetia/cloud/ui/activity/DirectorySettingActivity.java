/*
 * Shows a device's shared root and its per-user roots, lets each be edited on a child screen, and
 * submits the combined settings. initView reads the device extra and sets up the list.
 * onBundleReady asks the DeviceViewModel to load roots and observes two streams: one fills
 * rootsInfo and the list, the other handles completion tagged "TAG_DIRECTORY_SETTING".
 * onActivityResult writes beans returned with request codes 1 and 2 back into rootsInfo. The
 * submit button sends rootsInfo through saveDirectorySetting, and on success posts "refresh_main"
 * and closes.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.RootShareBaseBinding;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.ui.adapter.DirectorySettingAdapter;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class DirectorySettingActivity extends XActivity<RootShareBaseBinding> implements BaseQuickAdapter.OnItemClickListener {

    private DeviceViewModel storageViewModel;
    private DeviceBean device;
    /**
     * Stays null until a loaded response has a share root; until then, taps on the share-root row
     * are ignored.
     */
    private DeviceRootsBean rootsInfo;
    /**
     * Remembers the tapped row so that a request-code-2 result replaces that entry.
     */
    private int selectedPosition;
    private DirectorySettingAdapter adapter;

    public static void start(Activity activity, DeviceBean device) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putSerializable2("device", device);
        starter.to(DirectorySettingActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // Uses device, which initView sets from the intent, so initView must have run first.
        storageViewModel.loadDeviceRoots(device.getDeviceId());
        storageViewModel.getDeviceRootsLive().observe(this, new Observer<DeviceRootsBean>() {
            @Override
            public void onChanged(DeviceRootsBean deviceRootsBean) {
                // Responses without a share root are ignored completely, leaving rootsInfo
                // unchanged.
                if (deviceRootsBean.getShareRoot() != null) {
                    // Copies the device's id onto the roots bean, which is later sent on submit.
                    deviceRootsBean.setId(device.getId());
                    rootsInfo = deviceRootsBean;
                    getBinding().rootNameText.setText(deviceRootsBean.getShareRoot().getDisplay());
                    // With no user roots, the share root is still stored, but the list is not
                    // filled.
                    if (deviceRootsBean.getUserRoots() == null || deviceRootsBean.getUserRoots().size() == 0) {
                        return;
                    }
                    adapter.setOwnerNickName(UserSession.getInstance().getUser().getNickName());
                    adapter.setNewData(deviceRootsBean.getUserRoots());
                }
            }
        });
        storageViewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // The loading view is dismissed on every completion, whatever its tag, matching
                // the show() call on submit.
                getPagePresenter().getViewState().dismiss();
                String name = (String) netFinishBean.getTag();
                switch (name) {
                    case "TAG_DIRECTORY_SETTING":
                        // A failed save keeps the screen open; only success posts the
                        // "refresh_main" event and finishes.
                        if (netFinishBean.isOk()) {
                            getPagePresenter().handleMessage("提交成功");
                            LiveEventBus.get("refresh_main").post("refresh_main");
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_directory_setting;
    }

    @Override
    public void initView() {
        device = (DeviceBean) getIntent().getSerializableExtra("device");
        if (device != null) {
            getBinding().deviceNameText.setText(device.getName());
            getBinding().deviceSerialText.setText(String.format("ID：%s", device.getDeviceId()));
            getBinding().deviceSerialText.setVisibility(EmptyUtils.isBlank(device.getDeviceId()) ? View.GONE : View.VISIBLE);
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DirectorySettingAdapter(null);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(this);
        getBinding().rootShareLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (rootsInfo == null) {
                    return;
                }
                DirectoryInitSettingActivity.startWithShareRoot(DirectorySettingActivity.this, rootsInfo.getShareRoot(), "modify");
            }
        });

        getBinding().submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Shows the loading view, which the NetFinish observer later dismisses.
                getPagePresenter().getViewState().show();
                storageViewModel.saveDirectorySetting(device.getDeviceId(), rootsInfo);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results returned without data, such as a back press, are ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                String value = data.getStringExtra("root_type");
                switch (value) {
                    // Only "modify" is handled. The returned bean replaces shareRoot in rootsInfo,
                    // so the next submit sends the edited root.
                    case "modify":
                        RootsBean rootsBean = (RootsBean) data.getSerializableExtra("rootsBean");
                        getBinding().rootNameText.setText(rootsBean.getDisplay());
                        rootsInfo.setShareRoot(rootsBean);
                        break;
                }
                break;
            case 2:
                UserRootsBean userRootsBean = (UserRootsBean) data.getSerializableExtra("userRootsBean");
                // Replaces the row in place, then hands the whole adapter list back to rootsInfo
                // for submission.
                adapter.getData().set(selectedPosition, userRootsBean);
                adapter.notifyDataSetChanged();
                rootsInfo.setUserRoots(adapter.getData());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops rapid repeated taps so that the child screen is not opened twice.
        if (isFastClick()) {
            return;
        }
        selectedPosition = position;
        // this.adapter is the field, not the listener's adapter parameter.
        DirectoryUserSettingActivity.start(this, (UserRootsBean) this.adapter.getData().get(position));
    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("目录设置");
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
        // Same activity-scoped ViewModel pattern as the storage screen; it must exist before
        // onBundleReady observes it.
        storageViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
