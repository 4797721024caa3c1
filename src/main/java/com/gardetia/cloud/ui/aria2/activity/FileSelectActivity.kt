/*
 * Shows the activity_file_select layout through a ToolbarBindingBase binding. Every XActivity hook
 * is left empty, so the screen loads no views or data itself.
 */
package com.gardetia.cloud.ui.aria2.activity

import android.os.Bundle
import com.gardetia.android.R
import com.gardetia.cloud.databinding.ToolbarBindingBase
import com.dranelio.easyexplorer.common.base.XActivity

class FileSelectActivity : XActivity<ToolbarBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_file_select
    }

    override fun onBundleReady(bundle: Bundle?) {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initView2() {
    }
}
