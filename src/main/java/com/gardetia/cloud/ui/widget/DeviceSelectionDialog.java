/*
 * Shows a full-width dialog at the bottom of the screen that lists devices on the left and, unless
 * mode is 1, the chosen device's roots on the right, then reports the pick through
 * OnSelectListener. setupContentView builds the device adapter and, outside mode 1, the root
 * adapter, and onViewReady then fills the device list. In mode 1 a device row reports that device
 * with a null root straight away. In other modes the row stores the device and loads its roots,
 * and a root row then reports the stored device with that root. Call setOnSelectListener before
 * the lists fill, because both row callbacks call the listener directly.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.BaseSplitListBinding;
import com.gardetia.cloud.databinding.DeviceItemBaseBinding;
import com.gardetia.cloud.databinding.DeviceItemBinding2;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.adapter.DeviceAdapter;
import com.gardetia.cloud.ui.adapter.RootAdapter;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.recylerview.binding.BaseBindingAdapter;
import com.dranelio.easyexplorer.common.utils.DensityUtils;

import com.google.common.collect.Lists;

import java.util.List;

public class DeviceSelectionDialog extends BaseDialog<BaseSplitListBinding> {
    List<DeviceBean> devices = Lists.newArrayList();
    private OnSelectListener selectListener;
    private DeviceBean selectedDevice;

    RootAdapter rootAdapter;
    DeviceAdapter deviceAdapter;

    private int mode;

    public DeviceSelectionDialog(Context context, int mode, DeviceWrapper deviceWrapper) {
        super(context, R.style.dlg_trans);
        devices = Lists.newArrayList();
        // From here devices refers to whatever list the wrapper returns, and it is the list later
        // handed to deviceAdapter.
        devices = deviceWrapper.getDevices();
        this.mode = mode;
        // Mode 1 picks a device only, so the divider and the right pane are hidden.
        if (mode == 1) {
            getBinding().dividerLine.setVisibility(View.GONE);
            getBinding().rightLayout.setVisibility(View.GONE);
        }

        // Anchors the window to the bottom at full screen width and uses the bottom animation
        // style; a touch outside cancels it.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.getScreenWidth(context);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dlg_bottom);
        setCanceledOnTouchOutside(true);
    }

    /**
     * position indexes devices, the same list given to deviceAdapter, so an adapter position
     * matches a device here. The context must be an XActivity for the message cast to work.
     */
    private void loadRoots(int position) {
        if (devices.get(position).getRoots() == null) {
            ((XActivity) context).getPagePresenter().handleMessage("暂无空间，请选择其他设备");
            // Returning early leaves the root list showing the previous device's roots.
            return;
        }
        rootAdapter.setItems(devices.get(position).getRoots());
    }

    private void initDeviceList() {
        getBinding().mainLeftRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceAdapter = new DeviceAdapter(getContext());
        deviceAdapter.setItemBindListener(new BaseBindingAdapter.OnItemBindListener<DeviceBean, DeviceItemBaseBinding>() {
            @Override
            public void onItemBind(int position, DeviceBean deviceBean, int itemViewType, DeviceItemBaseBinding binding) {
                if (mode == 1) {
                    selectListener.onSelected(deviceBean, null);
                } else {
                    // Stored before the roots load because the root row callback reports this
                    // device.
                    selectedDevice = deviceBean;
                    loadRoots(position);
                }
            }
        });
        getBinding().mainLeftRecycler.setAdapter(deviceAdapter);


    }

    private void initRootList() {
        getBinding().mainRightRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rootAdapter = new RootAdapter(getContext());

        rootAdapter.setItemBindListener(new BaseBindingAdapter.OnItemBindListener<RootsBean, DeviceItemBinding2>() {
            @Override
            public void onItemBind(int position, RootsBean rootsBean, int itemViewType, DeviceItemBinding2 binding) {
                selectListener.onSelected(selectedDevice, rootsBean);
                // Marks the chosen row and redraws every row so the highlight moves to it.
                rootAdapter.setSelectedPosition(position);
                rootAdapter.notifyDataSetChanged();
            }
        });
        getBinding().mainRightRecycler.setAdapter(rootAdapter);
    }


    private void refreshDevices() {
        deviceAdapter.setItems(devices);
    }


    @Override
    protected void setupContentView() {
        super.setupContentView();
        initDeviceList();
        // In mode 1 rootAdapter stays null; that is fine here because loadRoots is reached only
        // outside mode 1.
        if (mode == 1) {
            return;
        }

        initRootList();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_device_selection;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Runs after setupContentView has built deviceAdapter, which this call needs.
        refreshDevices();
    }

    public interface OnSelectListener {
        void onSelected(DeviceBean device, RootsBean root);
    }
}
