/*
 * Shows nearby groups from the parent fragment's HomeViewModel in a vertical timeline list. Both
 * view models come from the parent fragment in onViewReady, and the adapter is built in initView.
 * onBundleReady observes the groups with the parent as lifecycle owner and pushes each update into
 * the adapter.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.ListBindingBase;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.HomeViewModel;
import com.gardetia.cloud.storage.bean.NearByGroupBean;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.gardetia.cloud.ui.adapter.NearlyTimeLineItemAdapter;
import com.dranelio.easyexplorer.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NearbyFragment extends BaseFragment<ListBindingBase> {

    private HomeViewModel nearbyViewModel;
    private DeviceViewModel userViewModel;
    private NearlyTimeLineItemAdapter adapter;

    /**
     * Starts empty and is handed to the adapter only when the adapter is built; later updates go
     * through setNewData.
     */
    private List<NearByGroupBean> nearbyGroups = new ArrayList<>();

    public static NearbyFragment newInstance() {
        return new NearbyFragment();
    }


    private void setupRecyclerView() {
        adapter = new NearlyTimeLineItemAdapter(nearbyGroups);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        nearbyViewModel.getNearByGroups().observe(getParentFragment(), new Observer<NearByGroupWrapper>() {
            @Override
            public void onChanged(NearByGroupWrapper wrapper) {

                // When a device is selected, its id is passed to the adapter as the server path
                // before the entries are set; a null wrapper clears the list.
                if (wrapper != null) {
                    if (userViewModel.getSelectedDevice() != null) {
                        adapter.setServerPath(userViewModel.getSelectedDevice().getDeviceId());
                    }

                    adapter.setNewData(wrapper.getEntries());
                } else {
                    adapter.setNewData(null);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void initView() {

        setupRecyclerView();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onViewReady() {
        // Scoping to the parent fragment shares these view models with the parent and with its
        // other children.
        nearbyViewModel = ViewModelProviders.of(getParentFragment()).get(HomeViewModel.class);
        userViewModel = ViewModelProviders.of(getParentFragment()).get(DeviceViewModel.class);
    }
}
