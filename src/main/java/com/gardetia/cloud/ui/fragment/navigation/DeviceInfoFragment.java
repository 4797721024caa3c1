/*
 * Shows the device info for the session's device hash as a flat key/value list. onViewReady
 * creates the view model and initView installs the toolbar and an empty adapter. onBundleReady
 * then requests the data and observes it, so it needs both of those to have run first. Each result
 * is turned into JSON with Gson, and each top-level field becomes one KeyBean row.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.ToolbarListBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.DeviceInfoBean;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.ui.adapter.DeviceInfoAdapter;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceInfoFragment extends BaseFragment<ToolbarListBinding> {

    private DeviceViewModel viewModel;
    private DeviceInfoAdapter adapter;

	@Override
	public void onBundleReady(Bundle bundle) {
	    // The load is requested first and the observer is registered right after, bound to this
	    // fragment's lifecycle.
	    viewModel.loadDeviceInfo(UserSession.getInstance().getDeviceHash());
	    viewModel.getDeviceInfoLive().observe(this, new Observer<DeviceInfoBean>() {
            @Override
            public void onChanged(DeviceInfoBean infoBean) {
                JsonObject object = new JsonParser()
                        .parse(new com.google.gson.Gson().toJson(infoBean))
                        .getAsJsonObject();

                List<KeyBean> keyBeans= new ArrayList<>();
                for(Map.Entry<String, JsonElement> item : object.entrySet()) {
                    // Values come from JsonElement.toString, so strings keep their quotes and
                    // nested objects or arrays show as raw JSON text. For example, a name field
                    // "abc" gives the key name with the value "\"abc\"". Gson skips null fields by
                    // default, so they produce no row.
                    KeyBean keyBean = new KeyBean(item.getKey().toString(),item.getValue().toString());
                    keyBeans.add(keyBean);
                }

                // Each emission replaces all rows.
                adapter.setNewData(keyBeans);
            }
        });
	}

	@Override
	protected void onViewReady() {
	    viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_device_info;
	}

	@Override
	public void initView() {
		ScreenUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(getActivity(), com.just.agentweb.R.color.white));
		getBinding().toolbar.setNavigationOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				getNavController().navigateUp();
			}
		});
		getBinding().titleTextView.setText("Info");

		getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Starts with no data; rows arrive through setNewData.
        adapter = new DeviceInfoAdapter(null);
		getBinding().recyclerView.setAdapter(adapter);
	}

	@Override
	public void initData() {

	}
}
