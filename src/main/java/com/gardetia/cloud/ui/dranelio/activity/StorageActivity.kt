/*
 * Shows storage devices in two lists. onBundleReady asks DeviceViewModel to load devices and
 * observes deviceWrapperLive. Each emission sorts the devices by deviceType into two member lists,
 * which feed two StorageAdapters. When there are no own devices, an add layout takes the place of
 * the first list. The observer calls setNewData on adapters that initView creates, so initView
 * must run before the first emission. initData sends item taps to the storage home screen and
 * sends the add-area buttons to the add, scan, bind and accept screens.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.android.R
import com.gardetia.cloud.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.AddMenuBindingBase
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.DeviceWrapper
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity
import com.gardetia.cloud.ui.activity.BindDeviceActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.dranelio.adapter.StorageAdapter
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.request.hide
import com.gardetia.cloud.utils.request.initRecyclerView
import com.gardetia.cloud.utils.request.initTwoRightButtons
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.gardetia.cloud.utils.request.show
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.LogUtils2
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter

class StorageActivity : XActivity<AddMenuBindingBase>() {
    companion object {
        /**
         * Opens this screen from the given activity through ActivityStarter and passes no extras.
         */
        fun start(activity: Activity) {
            ActivityStarter.from(activity).to(StorageActivity::class.java)
                .start()
        }
    }

    /**
     * Both adapters are assigned in initView. Reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otherAdapter: StorageAdapter
    private lateinit var dranelioAdapter: StorageAdapter
    // 通过 activity-ktx 库扩展获取 viewmodel
    private val deviceViewModel by viewModels<DeviceViewModel>()

    // 自有设备
    private var dranelioDevices: MutableList<DeviceBean> = mutableListOf<DeviceBean>()
    // 其它盒子
    private var otherDevices: MutableList<DeviceBean> = mutableListOf<DeviceBean>()

    override fun onBundleReady(bundle: Bundle?) {
        // Loading is requested before the observer is registered. The observer uses this activity
        // as its lifecycle owner, so it only gets values while the activity is at least started.
        deviceViewModel.loadDeviceList(true)

        val deviceWrapper = deviceViewModel.deviceWrapperLive
        deviceWrapper.observe(this, object : Observer<DeviceWrapper> {
            override fun onChanged(wrapper: DeviceWrapper) {
                wrapper?.let {
                    // For example, devices with types 0, 2, 2 and 1 put one bean in
                    // dranelioDevices and two in otherDevices. The type-1 bean goes to neither
                    // list.
                    for(bean in it.devices) {
                        // Type 0 goes to dranelioDevices, 2 to otherDevices; any other type is
                        // left out of both lists.
                        when (bean.deviceType) {
                            0 -> {
                                dranelioDevices.add(bean)
                            }
                            2 -> {
                                otherDevices.add(bean)
                            }
                            else -> {}
                        }
                    }

                    LogUtils2.log("星河设备数量：" + dranelioDevices.size)
                    // When there are no own devices, the add layout is shown instead of the list.
                    // In that branch the adapter is not given new data and keeps what it held
                    // before.
                    if (dranelioDevices.isNotEmpty()) {
                        binding.addLayout.hide()
                        binding.dranelioList.show()
                        // The adapter receives the member list itself, not a copy made here.
                        dranelioAdapter.setNewData(dranelioDevices)
                    } else {
                        binding.addLayout.show()
                        binding.dranelioList.hide()
                    }
                    // Unlike the first list, the other-devices list has no placeholder and is
                    // simply hidden when empty.
                    if (otherDevices.isNotEmpty()) {
                        binding.otherList.show()
                        otherAdapter.setNewData(otherDevices)
                    } else {
                        binding.otherList.hide()
                    }
                }
            }
        })
    }

    override fun initView2() {}

    override fun getLayoutId() = R.layout.activity_storage

    override fun initView() {
        val mToolbarTitleBar = findViewById<CommonTitleBar>(R.id.toolbar)
        initTwoRightButtons(
            mToolbarTitleBar,
            this,
            "存储端",
            R.drawable.nav_scan,
            R.drawable.nav_set_up,
            {
                ToastUtils.showLong("scan")
            }
        ) {
            // Only the second toolbar button navigates, to DeviceListActivity. The first only
            // shows a toast.
            DeviceListActivity.launch(this)
        }
        // Both adapters start with no data. The deviceWrapperLive observer fills them.
        dranelioAdapter = StorageAdapter(null)
        initRecyclerView(binding.dranelioList, LinearLayoutManager(this), dranelioAdapter)

        otherAdapter = StorageAdapter(null)
        initRecyclerView(binding.otherList, LinearLayoutManager(this), otherAdapter)
    }

    override fun initData() {
        // Clicks ignore the tapped position and item. Every row in either list opens the same
        // storage home screen, and no device is passed.
        dranelioAdapter.setOnItemClickListener { _, _, _ ->
            StorageHomeActivity.startStorageHome(this@StorageActivity)
        }
        otherAdapter.setOnItemClickListener { _, _, _ ->
            StorageHomeActivity.startStorageHome(this@StorageActivity)
        }

        binding.addLayout.setThrottledClickListener { AddStorageActivity.launch(this@StorageActivity) }
        binding.addScanView.setThrottledClickListener {
            ScanQRCodeActivity.start(this)
        }
        binding.addAreaView.setThrottledClickListener {
            // Passes whatever neighborDeviceLive holds at tap time. This is null if the LiveData
            // has never been set.
            BindDeviceActivity.start(this, deviceViewModel.neighborDeviceLive.value)
        }
        binding.addShareView.setThrottledClickListener {
            AcceptDeviceActivity.start(this)
        }
    }
}
