/*
 * Shows a toolbar-only screen laid out from activity_add_result, with the title set and back
 * navigation wired in initView. The data, second-view and bundle hooks do nothing here.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import com.gardetia.android.R
import com.gardetia.android.R.id
import com.gardetia.cloud.databinding.ShapeButtonBaseBinding
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.request.initTitleWithBack
import com.dranelio.easyexplorer.common.base.XActivity

class AddResultActivity : XActivity<ShapeButtonBaseBinding>() {
    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_add_result
    }

    override fun initView() {
        // The toolbar is looked up by id rather than through the binding.
        val toolBar: CommonTitleBar = findViewById(id.toolbar)
        toolBar.initTitleWithBack(this, "结果")
    }

    override fun initData() {
    }

    override fun initView2() {
    }

    override fun onBundleReady(bundle: Bundle?) {
    }
}
