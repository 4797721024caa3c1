/*
 * Hosts a two-tab screen where a tab bar and a ViewPager2 follow each other. Picking a tab moves
 * the pager without a scroll animation, and swiping the pager moves the tab highlight. initView
 * builds the tab entities from three parallel arrays and then hands them to the tab bar. Other
 * code can change the page by posting an Int on the "aria2_tab" LiveEventBus channel, which is
 * observed for this activity's lifecycle.
 */
package com.gardetia.cloud.ui.aria2.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.android.R
import com.gardetia.cloud.databinding.TabPagerBinding3
import com.gardetia.cloud.storage.bean.TabEntity
import com.gardetia.cloud.utils.request.initTabPager
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.StatusBarUtils
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter

class Aria2HomeActivity : XActivity<TabPagerBinding3>() {
    companion object Launcher {
        /**
         * Opens the screen through ActivityStarter from the given activity, with no extras
         * attached.
         */
        fun start(activity: Activity) {
            val starter = ActivityStarter.from(activity)
            starter.to(Aria2HomeActivity::class.java)
            starter.start()
        }
    }

    /**
     * These three arrays are read by the same index in initView, so they must keep equal lengths.
     * For example, a third title without icons would throw ArrayIndexOutOfBoundsException.
     */
    private val tabTitles = arrayOf("首页", "任务")
    private val tabIconsNormal = intArrayOf(R.drawable.ic_tab_home_false, R.drawable.ic_tab_task_false)
    private val tabIconsSelected = intArrayOf(R.drawable.ic_tab_home_true, R.drawable.ic_tab_task_true)
    /**
     * Filled by appending in initView, so a second run of initView would add duplicate tabs.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun getLayoutId(): Int {
        return R.layout.activity_aria2_home
    }

    override fun onBundleReady(bundle: Bundle?) {
    }

    override fun initView() {
        StatusBarUtils.clearLightStatusBar(window)
        for (i in tabTitles.indices) {
            tabEntities.add(
                    TabEntity(
                            tabTitles[i],
                            tabIconsSelected[i],
                            tabIconsNormal[i]
                    )
            )
        }
        initTabPager(binding.viewPager, this)
        // Must run after the loop above, because it passes tabEntities to the tab bar.
        isWindowTranslucent()
    }

    override fun initData() {
        // The posted value is used as the page index with no range check, and delivery is tied to
        // this activity as lifecycle owner.
        LiveEventBus.get("aria2_tab", Int::class.java).observe(this, Observer {
            binding.viewPager.setCurrentItem(it, false)
        })
    }

    override fun initView2() {
    }

    private fun isWindowTranslucent() {
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing false jumps straight to the page instead of smooth-scrolling.
                binding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moves the tab highlight when the user swipes the pager.
                binding.tabLayout.currentTab = position
            }
        })
        // Starts on the first page.
        binding.viewPager.currentItem = 0
    }
}
