/*
 * Fragment listing apps in a vertical RecyclerView through AppAdapter. Its items are three empty
 * strings, so three rows show without real data, and tapping any child view only shows the "暂不支持"
 * toast.
 */
package com.gardetia.cloud.fragment.dranelio.app;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.RecyclerBaseBinding3;
import com.gardetia.cloud.ui.dranelio.adapter.AppAdapter;

import java.util.Arrays;

/**
 * A tab of RemoteAppActivity (已添加 / 未添加): the device's apps (three placeholder rows).
 */
public class DeviceAppFragment extends BaseFragment<RecyclerBaseBinding3> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_added_app;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void initView() {
        // Only the list length sets the row count; the empty strings carry no app data.
        AppAdapter adapter = new AppAdapter(Arrays.asList("", "", ""));
        // The listener ignores which adapter, child view and position were tapped.
        adapter.setOnItemChildClickListener((a, view, position) -> ToastUtils.showShort("暂不支持"));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
    }
}
