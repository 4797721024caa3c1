/*
 * Hosts a two-tab screen where a ViewPager2 and a tab layout keep each other in step. Back presses
 * exit only when a second press comes within two seconds of the previous one. initView fills
 * tabEntities from three parallel arrays, sets up the pager, and then calls initTabs, which hands
 * the filled entities to the tab layout.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gardetia.android.R
import com.gardetia.cloud.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.BaseTabPagerBinding
import com.gardetia.cloud.storage.bean.TabEntity
import com.gardetia.cloud.utils.request.initActivityPager
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.ToastUtils

class DraneLioActivity : XActivity<BaseTabPagerBinding>() {
    private val viewModel by viewModels<Aria2ViewModel>()

    /**
     * Starts at zero, so the first press always shows the toast, because currentTimeMillis is far
     * beyond 2000.
     */
    private var lastBackPressTime = 0L

    private val tabTitles = arrayOf("首页", "我的")
    /**
     * Indexed in step with tabTitles. Each icon array needs at least as many entries as tabTitles,
     * or the loop in initView throws ArrayIndexOutOfBoundsException.
     */
    private val tabIcons = intArrayOf(R.drawable.toolbar_home_normal, R.drawable.toolbar_user_normal)
    private val tabIconsSelected =
        intArrayOf(R.drawable.toolbar_home_pressed, R.drawable.toolbar_user_pressed)

    private val tabEntities = ArrayList<CustomTabEntity>()

    companion object {
        private const val backPressIntervalMs = 2000
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dranelio
    }

    /**
     * Example: presses at 10000 and then 11500 ms. On the first, 0+2000>10000 is false, so the
     * toast shows and 10000 is stored. On the second, 12000>11500 is true, so the activity
     * finishes. A second press at 12500 would toast again instead.
     */
    private fun isWindowTranslucent() {
        val currentTime = System.currentTimeMillis()
        if (lastBackPressTime + backPressIntervalMs > currentTime) {
            finishAfterTransition()
        } else {
            ToastUtils.showShort("连续按2次退出App")
        }
        // Updated after every press, including the toast path, so each press starts a new window.
        lastBackPressTime = System.currentTimeMillis()
    }


    private fun initTabs() {
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                // Passing false switches the page without a smooth scroll.
                binding.viewPager.setCurrentItem(position, false)
            }

        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Mirrors swipes back to the tab strip, so both controls stay in sync.
                binding.tabLayout.currentTab = position
            }
        })
        binding.viewPager.setCurrentItem(0)
    }

    override fun initView() {
        for (i in tabTitles.indices) {
            tabEntities.add(TabEntity(tabTitles[i], tabIconsSelected[i], tabIcons[i]))
        }

        binding.viewPager.initActivityPager(this)
        initTabs()
    }

    override fun initData() {

    }

    override fun initView2() {
    }

    override fun onBundleReady(bundle: Bundle?) {
    }

    /**
     * super is not called, so a single back press never closes the screen; only the second-press
     * path does.
     */
    override fun onBackPressed() {
        isWindowTranslucent()
    }
}
