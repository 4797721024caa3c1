/*
 * Setup hooks for fragments; BaseFragment reads getLayoutId when creating the view, then calls
 * initView, initData and onBundleReady in that order.
 */
package com.dranelio.easyexplorer.common.contract;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface FragmentLifecycle {

    /**
     * 加载布局
     */
    int getLayoutId();

    /**
     * init all views
     */
    void initView();
    void initData();

    /**
     * @param savedInstanceState 现场
     */
    void onBundleReady(@Nullable Bundle savedInstanceState);
}
