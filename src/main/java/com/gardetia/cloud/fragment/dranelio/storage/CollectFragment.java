/*
 * Fragment showing CollectAdapter in a three-column grid, fed three empty strings so that one row
 * of three cells appears without real data. It handles no clicks, and initData loads nothing.
 */
package com.gardetia.cloud.fragment.dranelio.storage;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.BaseRecyclerBinding;
import com.gardetia.cloud.ui.dranelio.adapter.CollectAdapter;

import java.util.Arrays;

/**
 * 收藏 tab of StorageHomeActivity: starred folders (three placeholder cells).
 */
public class CollectFragment extends BaseFragment<BaseRecyclerBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void initView() {
        // With a span count of 3, the three items fill exactly one grid row; a fourth item would
        // start a second row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        getBinding().recyclerView.setAdapter(new CollectAdapter(Arrays.asList("", "", "")));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
    }
}
