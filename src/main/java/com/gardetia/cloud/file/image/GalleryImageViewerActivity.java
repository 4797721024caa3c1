/*
 * Activity that shows the R.layout.activity_image_viewer layout on top of XActivity with a base
 * linear-layout binding. Every lifecycle and init hook it overrides is left empty, so it only
 * displays that layout.
 */
package com.gardetia.cloud.file.image;

import android.os.Bundle;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.BaseLinearLayoutBinding;
import com.dranelio.easyexplorer.common.base.XActivity;

public class GalleryImageViewerActivity extends XActivity<BaseLinearLayoutBinding> {

    @Override
    protected void initView2() {

    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
