/*
 * Lists the members a device is shared with and lets the user revoke one. The device id travels in
 * the arguments bundle from newInstance and drives every call to loadSharedStatus: when the bundle
 * is ready, on a "refresh_share" bus event, and after a successful cancel. Tapping a row's
 * cancel_share child opens a confirmation popup whose confirm action calls cancelShared with that
 * row's ids. The view model reports completion through its net-finish LiveData, matched by tag.
 * sharedUsers holds the same list given to the adapter, so click positions map to members.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.ListBaseBinding;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.gardetia.cloud.ui.adapter.DeviceSharedStatusAdapter;
import com.gardetia.cloud.ui.widget.MessageEmptyView;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

/**
 * 设备共享成员列表Fragment
 */
public class SharedDeviceFragment extends BaseFragment<ListBaseBinding> {
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String EVENT_REFRESH_SHARE = "refresh_share";
    private static final String TAG_CANCEL_SHARED = "TAG_CANCEL_SHARED";

    private DeviceSharedStatusAdapter adapter;
    private DeviceViewModel viewModel;
    /**
     * Set from each shared-status response; it stays null until the first response arrives.
     */
    private List<DeviceSharedStatusBean> sharedUsers;

    /**
     * Stores the device id under KEY_DEVICE_ID; every later load reads it back through
     * getArguments(), so the id must be supplied this way.
     */
    public static SharedDeviceFragment newInstance(String deviceId) {
        SharedDeviceFragment fragment = new SharedDeviceFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shared_device_layout;
    }


    @Override
    public void initView() {
        setupRecyclerView();
    }

    @Override
    public void initData() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel_share child view reacts; clicks on other child views are
                // ignored.
                if (view.getId() == R.id.cancel_share) {
                    showCancelDialog(view, position);
                }
            }
        });
        // Any String posted on the "refresh_share" key triggers a reload for the argument device;
        // the posted value is not read.
        LiveEventBus.get(EVENT_REFRESH_SHARE, String.class).observe(this, value -> {
            LogUtils2.log("\u5237\u65b0\u5171\u4eab\u6210\u5458");
            viewModel.loadSharedStatus(getArguments().getString(KEY_DEVICE_ID));
        });
    }

    private void showCancelDialog(View view, int position) {
        // Confirming the popup cancels the member at the tapped position, which is captured when
        // the dialog opens.
        CommonTwoPopup popup = new CommonTwoPopup(requireActivity(), () -> cancelShare(position));
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.atView(view);
        // Title and tips are applied in onCreated, which XPopup calls once the popup has been
        // created.
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                popup.setTitle("\u786e\u5b9a\u8981\u53d6\u6d88\u5f53\u524d\u6210\u5458\u5171\u4eab\u8bbe\u5907\u5417\uff1f");
                popup.setTips("\u53d6\u6d88\u5171\u4eab\u540e\uff0c\u8be5\u6210\u5458\u5c06\u65e0\u6cd5\u8bbf\u95ee\u8bbe\u5907\u4e2d\u6587\u4ef6\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c\uff01");
            }
        });
        builder.asCustom(popup);
        popup.show();
    }

    private void cancelShare(int position) {
        // The position comes from the adapter, which was given this same list, so the indexes
        // agree as long as both were set from the same response.
        DeviceSharedStatusBean user = sharedUsers.get(position);
        // The ids are turned into strings by appending ""; the second argument is the literal "0".
        viewModel.cancelShared(user.getDeviceSharedId() + "", "0", user.getFromUserId() + "", user.getToUserId() + "");
    }

    private void setupRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DeviceSharedStatusAdapter();
        MessageEmptyView emptyView = new MessageEmptyView(getContext());
        adapter.setEmptyView(emptyView);
        getBinding().recyclerView.setAdapter(adapter);


    }


    @Override
    protected void onViewReady() {
        // Scoped to this fragment, so each SharedDeviceFragment gets its own DeviceViewModel.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void onBundleReady(Bundle arguments) {
        // Initial load for the argument device; results arrive through getSharedStatusLive below.
        viewModel.loadSharedStatus(getArguments().getString(KEY_DEVICE_ID));
        // Observed with the activity, cast to LifecycleOwner, as owner; a null response is
        // skipped.
        viewModel.getSharedStatusLive().observe((LifecycleOwner) activity, new Observer<DeviceSharedStatusWrapper>() {
            @Override
            public void onChanged(DeviceSharedStatusWrapper response) {
                if (response == null) {
                    return;
                }
                sharedUsers = response.getSharedUsers();
                adapter.setNewData(response.getSharedUsers());
            }
        });
        viewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean result) {
                // Results from this view model are expected to carry a String tag.
                String tag = (String) result.getTag();
                int type = -1;
                // Two-step match: the hash selects the case, then equals confirms
                // TAG_CANCEL_SHARED and sets type 0. Every other tag keeps -1 and reaches default.
                switch (tag.hashCode()) {
                    case 682497477:
                        if (tag.equals(TAG_CANCEL_SHARED)) {
                            type = 0;
                            break;
                        }
                        break;
                }
                switch (type) {
                    case 0:
                        // After a successful cancel, the list reloads for the argument device.
                        if (result.isOk()) {
                            viewModel.loadSharedStatus(getArguments().getString(KEY_DEVICE_ID));
                            // The success message goes to the presenter only when isOk is true; a
                            // failure shows nothing here.
                            getPresenter().handleMessage("\u6210\u529f");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

}
