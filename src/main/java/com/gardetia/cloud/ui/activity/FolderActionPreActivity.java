/*
 * Shows the storage roots of one device so the user can choose where a copy or move starts, then
 * opens FolderActionActivity on the tapped root. The screen starts with the device held in
 * DeviceStore. Tapping the toolbar title loads the device list through DeviceViewModel. Its
 * LiveData then either opens a device picker or, when there are no devices, a popup that leads to
 * the device list screen. Picking a device replaces selectedDevice and the roots shown. An
 * EmptyEvent arriving on the event bus closes the screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.constants.PathConstants;
import com.gardetia.cloud.event.EmptyEvent;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.databinding.RootListBindingBase;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.ui.adapter.RootListAdapter;
import com.gardetia.cloud.ui.widget.DeviceSelectionDialog;
import com.gardetia.cloud.ui.widget.FileEmptyView;
import com.gardetia.cloud.ui.widget.popup.NoHardwarePopup;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.FolderActionBar;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FolderActionPreActivity extends XActivity<RootListBindingBase> {

    /**
     * Created in initView2. onBundleReady also observes it, so it must exist before onBundleReady
     * runs.
     */
    private DeviceViewModel viewModel;
    /**
     * Holds the device whose roots are listed, or null when none is chosen; item taps are ignored
     * while it is null.
     */
    private DeviceBean selectedDevice;
    private RootListAdapter adapter;
    /**
     * Built in initListener and written by showDeviceRoots, which is why it must exist before the
     * first call in onBundleReady.
     */
    private FolderActionBar actionBar;

    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(FolderActionPreActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // Depends on viewModel, actionBar and adapter already being created by initView2,
        // initListener and initView; if any of them is still null, this throws a
        // NullPointerException.
        showDeviceRoots(DeviceStore.getInstance().getDevice());
        viewModel.getDeviceWrapperLive().observe(this, new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                // Closes the loading dialog opened in onTitleClick once loadDeviceList reports back.
                getPagePresenter().getViewState().dismiss();
                // A null wrapper or an empty device list both count as having no devices.
                boolean flag = EmptyUtils.isNull(deviceWrapper) || EmptyUtils.isEmptyList(deviceWrapper.getDevices()) ||
                        deviceWrapper.getDevices().size() == 0;
                if (flag) {
                    showNoHardwarePopup();
                } else {
                    showDevicePicker();
                }
            }

            private void showNoHardwarePopup() {
                // The popup cannot be closed by touching outside it. Its callback opens
                // DeviceListActivity so the user can add a device.
                XPopup.Builder builder = new XPopup.Builder(BaseApp.getAppContext());
                builder.dismissOnTouchOutside(false);
                BasePopupView popupView = new NoHardwarePopup(Objects.requireNonNull(FolderActionPreActivity.this),
                        () -> DeviceListActivity.start(FolderActionPreActivity.this));
                builder.asCustom(popupView);
                popupView.show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_folder_action_pre;
    }

    @Override
    public void initView() {
        setupRootList();
    }

    /**
     * With a null device, the toolbar shows the placeholder "选择设备" and the list is cleared so the
     * empty view appears.
     */
    private void showDeviceRoots(DeviceBean device) {
        if (device != null) {
            selectedDevice = device;
            actionBar.setDeviceName(device.getName());
            adapter.setNewData(device.getRoots());
        } else {
            selectedDevice = null;
            actionBar.setDeviceName("选择设备");
            adapter.setNewData(null);
        }
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                if (selectedDevice != null) {
                    DeviceBean device = selectedDevice;
                    String translatedPath;
                    // The store's device id is reset to the tapped device first; the title
                    // passed below is the action ("复制"/"移动") chosen in the file action dialog.
                    DeviceStore.getInstance().resetDeviceId(device.getDeviceId());
                    // The internal name builds the path, while the display name becomes the "name"
                    // extra, which FolderActionActivity uses as its toolbar title.
                    String name = FolderActionPreActivity.this.adapter.getData().get(position).getName();
                    String rootName = FolderActionPreActivity.this.adapter.getData().get(position).getDisplay();
                    if (device.isLocalAccess()) {
                        // Local-access devices get the primary-storage suffix added. For device id
                        // "d1" and root "sda1", this gives "/d1/sda1" followed by
                        // PathConstants.primaryStorage, while a remote device gets just
                        // "/d1/sda1". Both start the next screen with the "dir" filter.
                        translatedPath = File.separator + device.getDeviceId() + File.separator + name + PathConstants.primaryStorage;
                        FolderActionActivity.start(FolderActionPreActivity.this, DeviceStore.getInstance().getAction(), device.getDeviceId(), translatedPath, "dir", rootName);
                    } else {
                        translatedPath = File.separator + device.getDeviceId() + File.separator + name;
                        FolderActionActivity.start(FolderActionPreActivity.this, DeviceStore.getInstance().getAction(), device.getDeviceId(), translatedPath, "dir", rootName);
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Any non-null EmptyEvent closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(EmptyEvent event) {
        if (event != null) {
            finish();
        }
    }

    private void setupRootList() {
        // Starts with an empty list so the FileEmptyView shows until roots are set.
        adapter = new RootListAdapter(new ArrayList<>());
        adapter.setEmptyView(new FileEmptyView(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rootList.setLayoutManager(layoutManager);
        getBinding().rootList.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this activity into the event bus so that onDataChanged can receive
        // EmptyEvent.
        return true;
    }


    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new FolderActionBar.FolderActionBarBuilder(this);
        // The title text is left empty; the device name is filled in later through setDeviceName.
        builder.setTitle("");
        builder.setListener(new ActionBarListener() {

            @Override
            public void onTitleClick(View view) {
                // Shows the loading state before the asynchronous load; the observer in
                // onBundleReady then takes over.
                getPagePresenter().getViewState().show();
                viewModel.loadDeviceList(false);
            }

            @Override
            public void onRightTextClick() {
                finish();
            }
        });
        actionBar = (FolderActionBar) builder.build();
    }

    @Override
    protected void initView2() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    private void showDevicePicker() {
        // Builds the picker from the wrapper the view model last loaded.
        DeviceSelectionDialog dialog = new DeviceSelectionDialog(this, 1, viewModel.getDeviceWrapper());
        // Ignores the path argument, shows the picked device's roots and closes the dialog.
        dialog.setOnSelectListener((device, path) -> {
            showDeviceRoots(device);
            dialog.dismiss();
        });
        dialog.show();
    }
}
