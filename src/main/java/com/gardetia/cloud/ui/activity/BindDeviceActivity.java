/*
 * Lists nearby devices that are not yet bound and lets the user pick one to check, or switch to
 * QR-code binding. Devices come either from the launching intent or from DeviceViewModel's
 * neighbor-device LiveData. Both paths drop bound entries before giving the list to the adapter.
 * Three panels (searching, results, no device) are toggled so each update shows one of them, and
 * the rescan text stays disabled while a load runs until the LiveData emits.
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
import com.gardetia.cloud.databinding.SearchDeviceBaseBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.ui.adapter.BindDeviceAdapter;
import com.gardetia.cloud.ui.widget.DeviceEmptyView;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定设备
 */
public class BindDeviceActivity extends XActivity<SearchDeviceBaseBinding> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Kept from initListener so scans can disable and re-enable the rescan text.
     */
    private CommonToolbar titleBar;

    private BindDeviceAdapter adapter;

    private DeviceViewModel viewModel;

    /**
     * The wrapper travels as a serializable extra under "neighborDevice".
     */
    public static void start(Activity activity, NeighborDeviceWrapper bean) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putSerializable2("neighborDevice", bean);
        starter.to(BindDeviceActivity.class);
        starter.start();
    }

    /**
     * Uses adapter, titleBar and viewModel, so it relies on initView, initListener and initView2
     * having already run.
     */
    @Override
    public void onBundleReady(Bundle bundle) {
        NeighborDeviceWrapper neighborDevice = (NeighborDeviceWrapper) getIntent().getSerializableExtra("neighborDevice");

        // A null wrapper skips both branches, leaving the layout's initial panels until the
        // LiveData emits or the user rescans.
        if (neighborDevice != null) {
            if (neighborDevice.getDevices() != null && neighborDevice.getDevices().size() != 0) {
                ((SearchDeviceBaseBinding) getBinding()).llSearch.setVisibility(View.GONE);
                ((SearchDeviceBaseBinding) getBinding()).llSearchFinish.setVisibility(View.VISIBLE);
                ((SearchDeviceBaseBinding) getBinding()).llNoDevice.setVisibility(View.GONE);
                // Only unbound devices are shown: of three devices with one bound, two rows
                // appear. If all are bound, the list is empty and the adapter's DeviceEmptyView
                // appears inside the results panel.
                List<NeighborDeviceBean> result = new ArrayList<>();
                for (int i = 0; i < neighborDevice.getDevices().size(); i++) {
                    if (!neighborDevice.getDevices().get(i).isBind()) {
                        result.add(neighborDevice.getDevices().get(i));
                    }
                }
                adapter.setNewData(result);
            } else {
                // No devices were passed in, so a fresh scan starts with rescan disabled until the
                // result arrives.
                titleBar.setRightEnabled(false);
                viewModel.loadNeighborDevices();
            }
        }

        // Every emission, including null, re-enables rescan. A null wrapper or an empty device
        // list shows the no-device panel instead of the results.
        viewModel.getNeighborDeviceLive().observe(this, new Observer<NeighborDeviceWrapper>() {
            @Override
            public void onChanged(NeighborDeviceWrapper neighborDevice) {
                if (neighborDevice != null) {
                    titleBar.setRightEnabled(true);
                    if (neighborDevice.getDevices() != null && neighborDevice.getDevices().size() != 0) {
                        ((SearchDeviceBaseBinding) getBinding()).llSearch.setVisibility(View.GONE);
                        ((SearchDeviceBaseBinding) getBinding()).llSearchFinish.setVisibility(View.VISIBLE);
                        ((SearchDeviceBaseBinding) getBinding()).llNoDevice.setVisibility(View.GONE);
                        List<NeighborDeviceBean> result = new ArrayList<>();
                        for (int i = 0; i < neighborDevice.getDevices().size(); i++) {
                            if (!neighborDevice.getDevices().get(i).isBind()) {
                                result.add(neighborDevice.getDevices().get(i));
                            }
                        }
                        adapter.setNewData(result);
                    } else {
                        ((SearchDeviceBaseBinding) getBinding()).llSearch.setVisibility(View.GONE);
                        ((SearchDeviceBaseBinding) getBinding()).llSearchFinish.setVisibility(View.GONE);
                        ((SearchDeviceBaseBinding) getBinding()).llNoDevice.setVisibility(View.VISIBLE);
                    }
                } else {
                    titleBar.setRightEnabled(true);
                    ((SearchDeviceBaseBinding) getBinding()).llSearch.setVisibility(View.GONE);
                    ((SearchDeviceBaseBinding) getBinding()).llSearchFinish.setVisibility(View.GONE);
                    ((SearchDeviceBaseBinding) getBinding()).llNoDevice.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_device;
    }

    @Override
    public void initView() {
        ((SearchDeviceBaseBinding) getBinding()).tvTips.setText("1.请开启手机Wi-fi，并确保您的手机和设备在同一路由器网络下；\n" + "\n" +
                "2.首个绑定设备者即为设备管理员，如设备已被绑定过，您将无法再次绑定该设备！");

        ((SearchDeviceBaseBinding) getBinding()).rvLayout.setLayoutManager(new LinearLayoutManager(this));
        // Starts without data; rows come only from setNewData.
        adapter = new BindDeviceAdapter(null);
        adapter.setEmptyView(new DeviceEmptyView(this));

        ((SearchDeviceBaseBinding) getBinding()).rvLayout.setAdapter(adapter);
    }

    @Override
    public void initData() {
        ((SearchDeviceBaseBinding) getBinding()).btnBind.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Closes this screen after opening QR-code binding, so back does not return here.
                ScanQRCodeActivity.start(BindDeviceActivity.this);
                finish();
            }
        });

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores repeated quick taps so CheckDeviceActivity opens only once.
        if (isFastClick()) {
            return;
        }

        // position indexes the filtered unbound list held by the adapter, not the wrapper's full
        // device list.
        CheckDeviceActivity.start(this, this.adapter.getData().get(position));
    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("绑定设备");
        builder.setRightText("重新扫描");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // Shows the searching panel and blocks further rescans until the observer
                // re-enables the button.
                titleBar.setRightEnabled(false);
                ((SearchDeviceBaseBinding) getBinding()).llSearch.setVisibility(View.VISIBLE);
                ((SearchDeviceBaseBinding) getBinding()).llSearchFinish.setVisibility(View.GONE);
                ((SearchDeviceBaseBinding) getBinding()).llNoDevice.setVisibility(View.GONE);
                viewModel.loadNeighborDevices();
            }
        });
        titleBar = (CommonToolbar) builder.build();
    }

    @Override
    protected void initView2() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
