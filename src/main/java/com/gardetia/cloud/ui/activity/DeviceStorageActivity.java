/*
 * Shows storage usage for one device passed in the launch intent and, for remote devices, a list
 * of its drives. start packs the DeviceBean under "device", and onBundleReady reads it back. Local
 * devices get their title and summary from StorageUtils. Other devices first show the bean's
 * used/total figures; non-virtual ones also ask the DeviceViewModel to load drives, whose LiveData
 * observer replaces the summary and fills the adapter. storageViewModel is assigned only in
 * initView2 and adapter only in initView, so both must run before the remote branch of
 * onBundleReady.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.RecyclerTextBaseBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.gardetia.cloud.ui.adapter.DeviceStorageAdapter;
import com.gardetia.cloud.utils.StorageUtils;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import java.util.Objects;

public class DeviceStorageActivity extends XActivity<RecyclerTextBaseBinding>{

    /**
     * Activity-scoped ViewModel, created in initView2 and used only for remote devices.
     */
    private DeviceViewModel storageViewModel;
    private DeviceStorageAdapter adapter;

    /**
     * The "device" key written here must match the one read in onBundleReady.
     */
    public static void start(Activity activity, DeviceBean device) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putSerializable2("device", device);
        starter.to(DeviceStorageActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // A missing extra returns early, leaving title, summary and list at their layout defaults.
        DeviceBean device = (DeviceBean) getIntent().getSerializableExtra("device");
        if (device == null) {
            return;
        }
        // Local devices neither load drives nor register an observer, so the list stays empty.
        if (device.isLocalAccess()) {
            getBinding().titleText.setText(device.getName());
            getBinding().summaryText.setText(StorageUtils.getStorageInfo());
        } else {
            // Virtual devices skip the load, but the observer below is still registered.
            if (!device.isVirtual()) {
                storageViewModel.loadDrives(device.getDeviceId());
            }
            getBinding().titleText.setText(device.getName());
            // Initial summary from the bean; for example, used "12G" and total "64G" give
            // "12G/64G" until a drives response arrives.
            getBinding().summaryText.setText(String.format("%s/%s", device.getDiskUsedStr(), device.getDiskTotalStr()));
            storageViewModel.getDrivesLive().observe(this, new Observer<DrivesWrapper>() {
                @Override
                public void onChanged(DrivesWrapper drivesListResponse) {
                    if (drivesListResponse != null) {
                        getBinding().summaryText.setText(String.format("%s/%s",drivesListResponse.getDiskUsedStr(), drivesListResponse.getDiskTotalStr()));
                        // A null or empty drive list still updates the summary above but leaves
                        // the adapter's existing data in place.
                        if (drivesListResponse.getDrives() == null || drivesListResponse.getDrives().size() == 0) {
                            return;
                        }
                        adapter.setNewData(drivesListResponse.getDrives());
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_storage;
    }

    @Override
    public void initView() {
        // Starts with no data; rows arrive only through setNewData in the drives observer.
        adapter = new DeviceStorageAdapter(null);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here rather than later inside
        // RecyclerView.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_custom_divider)));

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(dividerItemDecoration);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("设备容量");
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
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it is kept across
        // configuration changes.
        storageViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
