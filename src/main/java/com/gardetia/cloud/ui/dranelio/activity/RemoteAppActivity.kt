/*
 * Shows two DeviceAppFragment pages under a magic indicator strip, with a titled toolbar and back
 * navigation; launch starts it with no extras. The pager and indicator are bound to the fragments
 * and titles lists while both lists are still empty. Both lists are filled afterwards, and then
 * both views are told to refresh.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gardetia.android.R
import com.gardetia.android.R.id
import com.gardetia.cloud.databinding.BaseMagicIndicatorBinding
import com.gardetia.cloud.fragment.dranelio.app.DeviceAppFragment
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.request.bindMagicIndicator
import com.gardetia.cloud.utils.request.initFragmentListPager
import com.gardetia.cloud.utils.request.initTitleWithBack
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter

class RemoteAppActivity : XActivity<BaseMagicIndicatorBinding>() {
    companion object {
        fun launch(activity: Activity) {
            val starter = ActivityStarter.from(activity)
            starter.to(RemoteAppActivity::class.java)
            starter.start()
        }
    }

    /**
     * Paired by index with titles, so both lists must grow together.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.activity_remote_app
    }

    override fun initView() {
        val toolBar: CommonTitleBar = findViewById(id.toolbar)
        toolBar.initTitleWithBack(this, "设备应用")

        // Inside with, this is the ViewPager2, so the activity is reached through
        // this@RemoteAppActivity.
        with(binding.viewPager) {
            initFragmentListPager(this@RemoteAppActivity, fragments)
            binding.magicIndicator.bindMagicIndicator(this, titles)
            titles.add("已添加")
            titles.add("未添加")
            fragments.add(DeviceAppFragment())
            fragments.add(DeviceAppFragment())

            // Both views were bound before the entries were added, and these calls tell the
            // indicator and the pager adapter that their data changed.
            binding.magicIndicator.navigator.notifyDataSetChanged()
            adapter?.notifyDataSetChanged()
            // Set to the page count, two, so neither page is dropped while the other is shown.
            offscreenPageLimit = fragments.size
        }
    }

    override fun initData() {

    }

    override fun initView2() {
    }

    override fun onBundleReady(bundle: Bundle?) {
    }
}
