/*
 * Hosts a three-tab pager of aria2 task lists (active, waiting, finished/stopped) and keeps the
 * tab bar and the ViewPager2 in step. The list of the current tab arrives on the
 * "aria2_current_tab_task" event and is kept in tasks. The title-bar action confirms, then clears
 * that list: tabs 0 and 1 call forceRemoveTasks and tab 2 calls removeResults. tabEntities must be
 * filled before initTabs hands them to the tab layout.
 */
package com.gardetia.cloud.aria2.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.android.R
import com.gardetia.cloud.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.TabPagerBaseBinding
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.storage.bean.TabEntity
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.request.initFragmentPager
import com.gardetia.cloud.utils.request.initTitleBarWithClick
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.BaseFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

class Aria2TaskFragment : BaseFragment<TabPagerBaseBinding>() {
    /**
     * Created in onViewReady, before the onBundleReady observer and the clear action use it.
     */
    private lateinit var aria2ViewModel: Aria2ViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_aria2_task
    }

    override fun onViewReady() {
        aria2ViewModel =
            ViewModelProviders.of(this@Aria2TaskFragment).get(Aria2ViewModel::class.java)
    }

    override fun initView() {
        binding.run {
            initTitleBarWithClick(
                titleBar,
                appCompatActivity,
                "远程下载",
                R.drawable.ic_task_fail_clear
            ) {
                // The label is read when the icon is tapped; for example, tab 1 gives "等待中" and
                // the prompt "是否清空等待中的任务？".
                var value = ""
                when (tabLayout.currentTab) {
                    0 -> value = "进行中"
                    1 -> value = "等待中"
                    2 -> value = "已完成/已停止"
                }
                val popup =
                    CommonTwoPopup(appCompatActivity, object : CommonTwoPopup.OnConfirmListener {
                        override fun onConfirm() {
                            // tasks is read at confirm time, so the latest posted list is removed;
                            // before any event arrives it is null and nothing happens.
                            tasks?.run {
                                when (tabLayout.currentTab) {
                                    0, 1 -> {
                                        aria2ViewModel.forceRemoveTasks(this)
                                    }
                                    2 -> {
                                        aria2ViewModel.removeResults(this)
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                    })

                val builder = XPopup.Builder(
                    BaseApp.getAppContext()
                )
                // The tip text is set in onCreated, once the popup has been built.
                builder.setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        popup.setAria2TaskDeleteTips("是否清空${value}的任务？")
                    }
                })
                builder.asCustom(popup)
                popup.show()
            }
            // Builds one TabEntity per title with no icons; this must happen before initTabs
            // passes tabEntities to setTabData.
            for (title in tabTitles) {
                tabEntities.add(
                    TabEntity(
                        title,
                        0,
                        0
                    )
                )
            }
            initFragmentPager(viewPager, this@Aria2TaskFragment)
            initTabs()
        }
    }

    override fun initData() {
        // Each posted list replaces tasks, so it always holds the list from the most recent event.
        LiveEventBus.get("aria2_current_tab_task", List::class.java)
            .observe(this@Aria2TaskFragment, Observer<List<*>> { list ->
                tasks = list as MutableList<Aria2TellBean>?
            })
    }

    override fun onBundleReady(bundle: Bundle?) {
        aria2ViewModel.resultLiveData.observe(this@Aria2TaskFragment, Observer { isShow ->
            if (isShow) {
                presenter.viewState.show()
            } else {
                presenter.viewState.dismiss()
            }
        })
    }

    private fun initTabs() {
        binding.run {
            tabLayout.setTabData(tabEntities)
            // Selecting a tab moves the pager without animation, and a page change selects the
            // matching tab, so swiping and tapping stay in sync; reselecting does nothing.
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {

                }

                override fun onTabSelect(position: Int) {
                    viewPager.setCurrentItem(position, false)
                }
            })
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabLayout.setCurrentTab(position)
                }
            })
            // The screen starts on the first tab, the active tasks.
            viewPager.setCurrentItem(0)
        }
    }

    /**
     * The order sets the indices used by both when blocks: 0 active, 1 waiting, 2 finished or
     * stopped.
     */
    private val tabTitles = arrayOf("进行中", "等待中", "已完成/停止")
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Null until the first "aria2_current_tab_task" event; the clear action reads it.
     */
    private var tasks: List<Aria2TellBean>? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
