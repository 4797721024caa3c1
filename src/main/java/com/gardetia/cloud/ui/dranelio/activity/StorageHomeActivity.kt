/*
 * Builds a storage home screen: a title bar whose right button shows a toast, a horizontal device
 * strip, a three-tab pager with a matching indicator, and an add button that opens
 * RemoteAppActivity. initView binds the pager and indicator to the shared fragments and titles
 * lists while both are still empty, then fills the lists and notifies both views so the new tabs
 * show. The two lists must stay in step, since titles[i] labels fragments[i].
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardetia.android.R
import com.gardetia.cloud.databinding.TabPagerBindingBase
import com.gardetia.cloud.fragment.dranelio.storage.CollectFragment
import com.gardetia.cloud.fragment.dranelio.storage.MainDirFragment
import com.gardetia.cloud.fragment.dranelio.storage.RecycleBinFragment
import com.gardetia.cloud.ui.dranelio.adapter.DeviceAppAdapter
import com.gardetia.cloud.utils.request.bindMagicIndicator
import com.gardetia.cloud.utils.request.initFragmentListPager
import com.gardetia.cloud.utils.request.initRecyclerView
import com.gardetia.cloud.utils.request.initRightButton
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar

class StorageHomeActivity : XActivity<TabPagerBindingBase>() {

    private lateinit var adapter: DeviceAppAdapter
    /**
     * Index-aligned with titles, so a tab added to one list must be added to the other at the same
     * position.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    companion object {
        // Starts this screen with no extras, which fits onBundleReady ignoring its bundle.
        fun startStorageHome(activity: Activity) {
            val starter = ActivityStarter.from(activity)
            starter.to(StorageHomeActivity::class.java)
            starter.start()
        }
    }

    override fun onBundleReady(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_storage_home
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.toolbar).initRightButton(this, "存储段A", R.drawable.nav_file_status) {
            ToastUtils.showLong("任务")
        }
        // Three empty strings yield three rows. DeviceAppAdapter's convert reads no item, so only
        // the count matters here.
        val mDeviceList = mutableListOf("", "", "")
        adapter = DeviceAppAdapter(mDeviceList)
        binding.rvLayout.initRecyclerView(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), adapter)
        binding.viewPager.initFragmentListPager(this, fragments)
        binding.magicIndicator.bindMagicIndicator(binding.viewPager, titles)
        titles.add("主目录")
        titles.add("收藏")
        titles.add("回收站")
        fragments.add(MainDirFragment())
        fragments.add(CollectFragment())
        fragments.add(RecycleBinFragment())
        binding.magicIndicator.navigator.notifyDataSetChanged()
        binding.viewPager.adapter?.notifyDataSetChanged()
        // Three fragments leave at most two pages off screen, so a limit of 3 keeps every tab's
        // fragment alive while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initView2() {

    }
    override fun initData() {
        binding.llAdd.setThrottledClickListener {
            RemoteAppActivity.launch(this)
        }
    }
}
