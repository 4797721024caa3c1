/*
 * Home page fragment that wires clicks on a three-panel layout. The title text opens
 * AddStorageActivity. All three panels share one listener that opens StorageActivity, so they lead
 * to the same screen whichever is tapped.
 */
package com.gardetia.cloud.fragment.home.page;

import android.os.Bundle;
import android.view.View;

import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.ThreePanelBinding;
import com.gardetia.cloud.ui.dranelio.activity.AddStorageActivity;
import com.gardetia.cloud.ui.dranelio.activity.StorageActivity;

/**
 * 首页 of DraneLioActivity: "添加" opens AddStorageActivity, each storage row opens the storage list.
 */
public class HomeFragment extends BaseFragment<ThreePanelBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_l_home;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void initView() {
        getBinding().titleText.setOnClickListener(v -> AddStorageActivity.Companion.launch(requireActivity()));
        // The activity is looked up at click time with requireActivity, which throws if the
        // fragment is no longer attached by then.
        View.OnClickListener openStorage = v -> StorageActivity.Companion.start(requireActivity());
        getBinding().firstPanel.setOnClickListener(openStorage);
        getBinding().secondPanel.setOnClickListener(openStorage);
        getBinding().thirdPanel.setOnClickListener(openStorage);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
    }
}
