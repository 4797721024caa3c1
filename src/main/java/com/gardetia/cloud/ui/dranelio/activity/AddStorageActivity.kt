/*
 * Shows a screen laid out from activity_add_storage, with its toolbar set up in initView. In
 * initData a throttled click handler is attached to the viewSelectPath view from the binding. The
 * screen is started through launch with no extras.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.android.R
import com.gardetia.android.R.id
import com.gardetia.cloud.databinding.ServerSettingBindingBase
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.request.initTitleWithBack
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter

class AddStorageActivity : XActivity<ServerSettingBindingBase>() {
    companion object {
        /**
         * The intent is built through ActivityStarter from the calling activity. Nothing is put
         * into it, so onBundleReady receives no extras from this path.
         */
        fun launch(activity: Activity) {
            val starter = ActivityStarter.from(activity)
            starter.to(AddStorageActivity::class.java)
            starter.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_storage
    }

    override fun initView() {
        val toolBar: CommonTitleBar = findViewById(id.toolbar)
        toolBar.initTitleWithBack(this, "添加")
    }

    override fun initData() {
        // This is registered in initData rather than initView, after the toolbar has been set up.
        binding.viewSelectPath.setThrottledClickListener {

        }
    }

    override fun initView2() {
    }

    override fun onBundleReady(bundle: Bundle?) {
    }
}
