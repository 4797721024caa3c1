/*
 * Fragment showing FileDirAdapter in a vertical list, fed three empty strings so that three rows
 * appear without real data. It handles no clicks, and initData loads nothing.
 */
package com.gardetia.cloud.fragment.dranelio.storage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.RecyclerBaseBinding;
import com.gardetia.cloud.ui.dranelio.adapter.FileDirAdapter;

import java.util.Arrays;

/**
 * 主目录 tab of StorageHomeActivity: the storage's folders (three placeholder rows).
 */
public class MainDirFragment extends BaseFragment<RecyclerBaseBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_dir;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void initView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Only the list length sets the row count; the empty strings carry no folder names or
        // paths.
        getBinding().recyclerView.setAdapter(new FileDirAdapter(Arrays.asList("", "", "")));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
    }
}
