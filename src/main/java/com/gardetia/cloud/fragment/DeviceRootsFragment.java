/*
 * Shows the storage roots of the selected device and lets the user switch devices, scan a code,
 * open device messages, or open a root in FileListActivity. Both view models are taken from the
 * host activity in onViewReady, so they are shared with other screens. They must exist before
 * onBundleReady or any item click runs. onBundleReady starts the device load; the device-list
 * observer then asks for a selection, and the selected-device observer fills the header name and
 * rootsAdapter. initView creates the adapter that initData attaches the click handler to, so
 * initView must run first.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.HomeViewModel;
import com.gardetia.cloud.databinding.HomeBindingBase;
import com.gardetia.cloud.constants.PathConstants;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity;
import com.gardetia.cloud.ui.activity.DeviceListActivity;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity;
import com.gardetia.cloud.ui.adapter.RootListAdapter;
import com.gardetia.cloud.ui.widget.DeviceSelectionDialog;
import com.gardetia.cloud.ui.widget.FileEmptyView;
import com.gardetia.cloud.ui.widget.popup.NoHardwarePopup;
import com.gardetia.cloud.utils.GuideHelper;
import com.gardetia.cloud.utils.SystemUtils;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.contract.Consumer;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

public class DeviceRootsFragment extends BaseFragment<HomeBindingBase> {
    private HomeViewModel sharedViewModel;
    private RootListAdapter rootsAdapter;
    /**
     * Starts false, so an empty device list on the first load shows nothing. onHiddenChanged sets
     * it each time the fragment is shown again, and the device-list observer clears it when it
     * shows the no-hardware popup.
     */
    private boolean needsRefresh = false;
    private DeviceViewModel deviceViewModel;

    /**
     * Only hands the picked device to selectDeviceAndSave; the header and root list change through
     * the getDeviceLive observer, not here.
     */
    private void selectDevice(DeviceBean deviceBean) {
        deviceViewModel.selectDeviceAndSave(deviceBean);
    }

    /**
     * Called for every non-empty device list and passes no device, so DeviceViewModel.selectDevice
     * chooses which one becomes current.
     */
    private void reloadDevices() {
        deviceViewModel.selectDevice();
    }

    /**
     * The guide points at the first two rows of the list, so it is only shown after initData has
     * checked that more than one item exists.
     */
    private void showGuideOverlay() {
        GuideHelper.getInstance().showFileGuide(requireActivity(),
                getBinding().rootList.getChildAt(0),
                getBinding().rootList.getChildAt(1));
    }

    /**
     * The adapter starts empty and shows FileEmptyView until the selected-device observer supplies
     * roots.
     */
    private void initRecyclerView() {
        rootsAdapter = new RootListAdapter(new ArrayList<>());
        rootsAdapter.setEmptyView(new FileEmptyView(getContext()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rootList.setLayoutManager(linearLayoutManager);
        getBinding().rootList.setAdapter(rootsAdapter);
    }

    private void initClickListeners() {
        getBinding().deviceInfoLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The picker is built when the header is tapped, so it lists the device wrapper as
                // it is at that moment.
                showDevicePicker();
            }
        });

        getBinding().scanCodeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                SystemUtils.requestCameraPermission(getActivity(), new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // The scanner is started from the callback passed to
                        // requestCameraPermission rather than directly from the click.
                        ScanQRCodeActivity.start(getActivity());
                    }
                });
            }
        });

        getBinding().messageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                AcceptDeviceActivity.start(getActivity());
            }
        });
    }


    private void showDevicePicker() {
        DeviceSelectionDialog dialog = new DeviceSelectionDialog(getContext(),
                1, deviceViewModel.getDeviceWrapper());
        // Choosing a device saves it through selectDevice and closes the dialog; the UI then
        // updates from the device observer.
        dialog.setOnSelectListener((deviceBean, content) -> {
            selectDevice(deviceBean);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // 观察设备列表
        deviceViewModel.loadDeviceList(true);

        // LiveData gives the latest value to an observer when it becomes active, so a result
        // already posted by loadDeviceList is still seen. The activity is the owner, so updates
        // arrive while the activity is started even when this fragment is hidden.
        deviceViewModel.getDeviceWrapperLive().observe(getActivity(), new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceListBean) {
                LogUtils2.log("file deviceList");
                // 没有设备时，页面重新显示后弹出一次无硬件提示
                if (EmptyUtils.isNull(deviceListBean) || EmptyUtils.isEmptyList(deviceListBean.getDevices()) || deviceListBean.getDevices().size() == 0) {
                    // A null wrapper, a null list and a zero-size list all count as empty. For
                    // example, after a re-show with no devices the popup appears once and the flag
                    // drops to false, so a second empty update stays silent.
                    if (needsRefresh) {
                        needsRefresh = false;
                        showNoHardwarePopup();
                    }
                    return;
                }
                // Only a non-empty list reaches this call.
                reloadDevices();
            }

            private void showNoHardwarePopup() {
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(getContext());
                // Touching outside does not close the popup; its action opens DeviceListActivity.
                builder.dismissOnTouchOutside(false);
                BasePopupView popup = new NoHardwarePopup(requireActivity(), () -> {
                    DeviceListActivity.start(getActivity());
                });
                builder.asCustom(popup);
                popup.show();
            }
        });

        // 观察选中的设备
        deviceViewModel.getDeviceLive().observe(getActivity(), new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                LogUtils2.log("file device");
                // A null device and a device with a blank name both show the placeholder label; a
                // null device also clears the root list.
                if (deviceBean != null) {
                    getBinding().deviceNameView.setText(EmptyUtils.isBlank(deviceBean.getName())
                            ? "选择设备"
                            : deviceBean.getName());
                    // Row positions match the indices of deviceBean.getRoots(), which the item
                    // click handler relies on.
                    rootsAdapter.setNewData(deviceBean.getRoots());
                } else {
                    getBinding().deviceNameView.setText("选择设备");
                    rootsAdapter.setNewData(null);
                }
            }
        });

        sharedViewModel.checkUnreadMessages();

        // Unlike the device observers, this one uses the fragment as owner, so the red dot updates
        // only while the fragment itself is started.
        sharedViewModel.getUnreadState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasUnread) {
                LogUtils2.log("file read");
                getBinding().redPointView.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        // The placeholder view is given the status bar height so the content below it starts under
        // the status bar.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight());
        getBinding().fakeStatusBar.setLayoutParams(layoutParams);
        initRecyclerView();
    }

    @Override
    public void initData() {
        initClickListeners();

        rootsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Taps are ignored while no device is selected.
                if (deviceViewModel.getSelectedDevice() == null) {
                    return;
                }

                DeviceBean selectedDevice = deviceViewModel.getSelectedDevice();

                // The tapped root is recorded in the view model before the list screen is
                // launched.
                deviceViewModel.selectRoots(selectedDevice.getRoots().get(position));

                // Local-access devices get PathConstants.primaryStorage appended after the root
                // name; other devices get a trailing slash. With device id abc and root disk1, the
                // remote path is /abc/disk1/.
                if (selectedDevice.isLocalAccess()) {
                    FileListActivity.start(
                            getActivity(),
                            selectedDevice.getRoots().get(position).isSearchSupported(),
                            rootsAdapter.getData().get(position).getDisplay(),
                            deviceViewModel.getCurrentDeviceId(),
                            "/" + deviceViewModel.getCurrentDeviceId() + "/" + selectedDevice.getRoots().get(position).getName() + PathConstants.primaryStorage,
                            ""
                    );
                } else {
                    FileListActivity.start(
                            getActivity(),
                            selectedDevice.getRoots().get(position).isSearchSupported(),
                            rootsAdapter.getData().get(position).getDisplay(),
                            deviceViewModel.getCurrentDeviceId(),
                            "/" + deviceViewModel.getCurrentDeviceId() + "/" + selectedDevice.getRoots().get(position).getName() + "/",
                            ""
                    );
                }
            }
        });

        // The check runs later on the main thread, after the list has had a chance to lay out its
        // rows.
        getBinding().rootList.post(new Runnable() {
            @Override
            public void run() {
                if (rootsAdapter.getItemCount() > 1) {
                    showGuideOverlay();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only becoming visible sets the flag; hiding leaves it unchanged.
        if (!hidden) {
            needsRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onViewReady() {
        // The activity scope shares these view models with the activity and its other fragments.
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
        sharedViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
    }
}
