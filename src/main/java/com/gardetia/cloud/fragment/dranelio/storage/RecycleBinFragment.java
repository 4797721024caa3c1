/*
 * Fragment showing the same FileDirAdapter rows as the main-directory tab, in a vertical list of
 * three empty-string items bound through BaseRvPageBinding. It handles no clicks, and initData
 * loads nothing.
 */
package com.gardetia.cloud.fragment.dranelio.storage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.BaseRvPageBinding;
import com.gardetia.cloud.ui.dranelio.adapter.FileDirAdapter;

import java.util.Arrays;

/**
 * 回收站 tab of StorageHomeActivity: deleted folders (three placeholder rows).
 */
public class RecycleBinFragment extends BaseFragment<BaseRvPageBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_bin;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void initView() {
        // Because it uses FileDirAdapter, these rows look like the main-directory rows, and only
        // the three-item list sets how many there are.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().recyclerView.setAdapter(new FileDirAdapter(Arrays.asList("", "", "")));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
    }
}
