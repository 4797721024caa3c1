/*
 * Shows a vertical RecyclerView backed by AreaDraneLioAdapter under a titled toolbar with back
 * navigation. launch puts a NeighborDeviceWrapper into the intent as a serializable extra and
 * starts the screen. initView builds the adapter from a fixed three-entry list and attaches it
 * with a LinearLayoutManager.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.android.R
import com.gardetia.android.R.id
import com.gardetia.cloud.databinding.BaseRecyclerBinding
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper
import com.gardetia.cloud.ui.dranelio.adapter.AreaDraneLioAdapter
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.request.initRecyclerView
import com.gardetia.cloud.utils.request.initTitleWithBack
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter

class AreaDraneLioActivity : XActivity<BaseRecyclerBinding>() {
    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AreaDraneLioAdapter

    companion object {
        fun launch(activity: Activity, data: NeighborDeviceWrapper) {
            val starter = ActivityStarter.from(activity)
            // Stored under the key "neighborDevice", and any reader must use this exact key.
            starter.putSerializable2("neighborDevice", data)
            starter.to(AreaDraneLioActivity::class.java)
            starter.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_area_link_ease
    }

    override fun initView() {
        val toolBar: CommonTitleBar = findViewById(id.toolbar)
        toolBar.initTitleWithBack(this, "已发现设备")

        // The list has three entries, so the adapter starts with three rows.
        val dataList = mutableListOf("", "", "")
        adapter = AreaDraneLioAdapter(dataList)

        binding.recyclerView.initRecyclerView(LinearLayoutManager(this), adapter)
    }

    override fun initData() {

    }

    override fun initView2() {
    }

    override fun onBundleReady(bundle: Bundle?) {
    }
}
