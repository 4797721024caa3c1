/*
 * Setup helpers that configure RecyclerViews, ViewPager2 page sets, two kinds of title bar and a
 * MagicIndicator tab strip. Each helper returns the view it configured, so calls can be chained.
 * Pager helpers fix the page set through a FragmentStateAdapter built on the spot. CommonTitleBar
 * helpers map the bar's numeric click actions to finishing the activity or to caller callbacks,
 * while TitleBar helpers use separate left and right listeners. bindMagicIndicator keeps the strip
 * and the pager in step both ways, and the receiver-style extensions at the end forward to the
 * plain functions.
 */
package com.gardetia.cloud.utils.request

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.android.R
import com.gardetia.cloud.aria2.fragment.Aria2HomeFragment
import com.gardetia.cloud.aria2.fragment.Aria2TaskFragment2
import com.gardetia.cloud.aria2.fragment.Aria2TaskFragment
import com.gardetia.cloud.fragment.home.page.HomeFragment
import com.gardetia.cloud.fragment.MineFragment
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.ui.widget.toolbar.TitleBar
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.utils.StatusBarUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 初始化 RecyclerView 与适配器
 * 作用说明：为列表区域统一配置布局管理器、性能优化项和数据适配器。参数含义：view 为目标列表、manager 为布局管理器、adapter 为列表适配器。返回值用途：返回已配置完成的列表实例，便于链式绑定。
 */
fun initRecyclerView(
    view: RecyclerView,
    manager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>
): RecyclerView {
    view.layoutManager = manager
    // Tells RecyclerView that adapter content changes cannot change its own size, so it can skip a
    // full relayout of itself on item updates.
    view.setHasFixedSize(true)
    view.adapter = adapter
    return view
}

/**
 * 初始化 Aria2 状态联动 ViewPager
 * 作用说明：为 Fragment 容器配置可滑动分页并绑定各任务状态页面。参数含义：pager 为目标 ViewPager2、fragment 为状态容器。返回值用途：返回已配置完成的 ViewPager2。
 */
fun initFragmentPager(pager: ViewPager2, fragment: Fragment): ViewPager2 {
    pager.isUserInputEnabled = true
    val viewPagerAdapter = object : FragmentStateAdapter(fragment) {
        // There are always three pages. Each page gets Aria2TaskFragment2 built with its position
        // plus one, and the else branch repeats the last page only so that the when covers every
        // Int.
        override fun getItemCount() = 3
        override fun createFragment(position: Int) = when (position) {
            0 -> Aria2TaskFragment2(1)
            1 -> Aria2TaskFragment2(2)
            2 -> Aria2TaskFragment2(3)
            else -> Aria2TaskFragment2(3)
        }
    }
    pager.adapter = viewPagerAdapter
    return pager
}

/**
 * 初始化主界面 ViewPager
 * 作用说明：为 Activity 首页创建主页与我的两个分页，并禁用手势滑动。参数含义：pager 为目标 ViewPager2、activity 为宿主界面。返回值用途：返回已绑定页面的 ViewPager2。
 */
fun initActivityPager(pager: ViewPager2, activity: FragmentActivity): ViewPager2 {
    // Swiping is off, so the page changes only when code sets currentItem.
    pager.isUserInputEnabled = false
    // With two pages, a limit of 2 keeps both pages alive beside the current one, so switching
    // does not rebuild either fragment.
    pager.offscreenPageLimit = 2
    val viewPagerAdapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = 2
        override fun createFragment(position: Int) = when (position) {
            0 -> HomeFragment()
            1 -> MineFragment()
            else -> HomeFragment()
        }
    }
    pager.adapter = viewPagerAdapter
    return pager
}

/**
 * 初始化以给定 Fragment 列表为页面的 ViewPager
 * 参数含义：pager 为目标 ViewPager2、activity 为宿主界面、fragments 为分页列表、userInputEnabled 为是否允许手势滑动。返回值用途：返回已绑定页面的 ViewPager2。
 */
fun initFragmentListPager(
    pager: ViewPager2,
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
): ViewPager2 {
    pager.isUserInputEnabled = userInputEnabled
    val viewPagerAdapter = object : FragmentStateAdapter(activity) {
        // The size is read from the caller's list whenever the adapter asks, so changing the list
        // later without notifying the adapter leaves the pager out of step.
        override fun getItemCount() = fragments.size
        // Hands back the caller's own instance at that position instead of building a new one; an
        // index past the end of the list throws.
        override fun createFragment(position: Int) = fragments[position]
    }
    pager.adapter = viewPagerAdapter
    return pager
}

/**
 * 初始化标题栏左返回右功能按钮
 * 作用说明：隐藏返回入口并显示右侧功能按钮。参数含义：bar 为公共标题栏、rightIconRes 为右侧图标、onRightClick 为右侧按钮回调。返回值用途：返回已配置完成的标题栏，便于链式调用。
 */
fun initLeftBackRightButton(
    bar: CommonTitleBar,
    rightIconRes: Int,
    onRightClick: (CommonTitleBar) -> Unit
): CommonTitleBar {
    // The left button is hidden, the center title is cleared, and only action 3 is handled, so
    // this bar has no path that finishes the activity.
    ClickThrottle.hide(bar.getLeftImageButton())
    bar.centerTextView.text = ""
    bar.rightImageButton.setImageResource(rightIconRes)
    bar.setListener(object : CommonTitleBar.OnTitleBarListener {
        override fun onClicked(v: View, action: Int, extra: String?) {
            when (action) {
                3 -> onRightClick(bar)
            }
        }
    })
    return bar
}

/**
 * 初始化带返回能力的公共标题栏
 * 作用说明：将中央标题设置为指定文案，并绑定返回点击行为。参数含义：bar 为公共标题栏、activity 为宿主界面、title 为中央标题文本。返回值用途：返回已配置完成的标题栏，便于链式调用。
 */
fun initTitleWithBack(
    bar: CommonTitleBar,
    activity: Activity?,
    title: String
): CommonTitleBar {
    bar.centerTextView.text = title
    bar.setListener(object : CommonTitleBar.OnTitleBarListener {
        override fun onClicked(v: View, action: Int, extra: String?) {
            when (action) {
                2 -> activity?.finish()
            }
        }
    })
    return bar
}

/**
 * Shows the left button, sets the title and loads two icons into the right custom view, which must
 * contain iv_right_one and iv_right_two or the lookups fail. Both right icons go through
 * ClickThrottle and share its single last-click time with every other throttled view. For example,
 * tapping one icon and then the other within 500 ms drops the second tap. Action 2 from the bar
 * finishes the activity when it is not null.
 */
fun initTwoRightButtons(
    bar: CommonTitleBar,
    activity: Activity?,
    title: String,
    rightOneIcon: Int,
    rightTwoIcon: Int,
    onRightOne: (CommonTitleBar) -> Unit,
    onRightTwo: (CommonTitleBar) -> Unit
): CommonTitleBar {
    ClickThrottle.show(bar.getLeftImageButton())
    bar.centerTextView.text = title
    val rightContainer = bar.getRightCustomView()
    val ivRightOne = rightContainer.findViewById<android.widget.ImageView>(R.id.iv_right_one)
    val ivRightTwo = rightContainer.findViewById<android.widget.ImageView>(R.id.iv_right_two)
    ivRightOne.setImageResource(rightOneIcon)
    ivRightTwo.setImageResource(rightTwoIcon)
    ClickThrottle.setThrottledClickListener(rightContainer.findViewById(R.id.iv_right_one)) {
        onRightOne(bar)
    }
    ClickThrottle.setThrottledClickListener(rightContainer.findViewById(R.id.iv_right_two)) {
        onRightTwo(bar)
    }
    bar.setListener(object : CommonTitleBar.OnTitleBarListener {
        override fun onClicked(v: View, action: Int, extra: String?) {
            when (action) {
                2 -> activity?.finish()
            }
        }
    })
    return bar
}

/**
 * 初始化带标题和右侧按钮的公共标题栏
 * 作用说明：显示标题并在右侧提供单一功能入口。参数含义：bar 为公共标题栏、activity 为宿主界面、title 为中央标题、rightIcon 为右侧图标、onRightClick 为右侧点击回调。返回值用途：返回已配置完成的标题栏，便于链式调用。
 */
fun initRightButton(
    bar: CommonTitleBar,
    activity: Activity?,
    title: String,
    rightIcon: Int,
    onRightClick: (CommonTitleBar) -> Unit
): CommonTitleBar {
    bar.centerTextView.text = title
    bar.rightImageButton.setImageResource(rightIcon)
    bar.setListener(object : CommonTitleBar.OnTitleBarListener {
        override fun onClicked(v: View, action: Int, extra: String?) {
            when (action) {
                // Action 2 finishes the activity and action 4 runs the right callback; any other
                // action is ignored.
                2 -> activity?.finish()
                4 -> onRightClick(bar)
            }
        }
    })
    return bar
}

/**
 * 初始化新版标题栏基础样式
 * 作用说明：统一设置状态栏、标题和左侧返回按钮。参数含义：bar 为新版标题栏、activity 为宿主界面、title 为标题文本。返回值用途：返回已配置完成的标题栏，便于链式调用。
 */
fun initTitleBar(
    bar: TitleBar,
    activity: Activity?,
    title: String
): TitleBar {
    // Runs only when an activity with a window is given. A null activity also leaves the left
    // click doing nothing.
    activity?.window?.let { StatusBarUtils.clearLightStatusBar(it) }

    bar.setTitle(title)
    // Passes a color resource id, not a resolved color value.
    bar.setBarBackground(R.color.theme_aria2_color)
    bar.setStatusBarVisible(View.VISIBLE)

    bar.setLeftVisible(true)
    bar.setLeftClickListener { activity?.finish() }
    return bar
}

/**
 * 初始化带右侧点击动作的新版标题栏
 * 作用说明：在标题栏基础上补充可点击的右侧功能按钮。参数含义：bar 为新版标题栏、activity 为宿主界面、title 为标题文本、rightIcon 为右侧图标、onRightClick 为右侧点击回调。返回值用途：返回已配置完成的标题栏，便于链式调用。
 */
fun initTitleBarWithClick(
    bar: TitleBar,
    activity: Activity?,
    title: String,
    rightIcon: Int,
    onRightClick: (TitleBar) -> Unit
): TitleBar {
    activity?.window?.let { StatusBarUtils.clearLightStatusBar(it) }
    bar.setTitle(title)
    bar.setBarBackground(R.color.theme_aria2_color)
    bar.setStatusBarVisible(View.VISIBLE)
    // The left button stays hidden here. The right button is shown only for a nonzero icon id;
    // with 0 its visibility stays as the bar had it, yet the click listener below is still
    // attached.
    bar.setLeftVisible(false)
    if (rightIcon != 0) {
        bar.setRightVisible(true)
        bar.setRightIcon(rightIcon)
    }
    bar.setRightClickListener {
        onRightClick(bar)
    }
    return bar
}

/**
 * 绑定 MagicIndicator 与 ViewPager2
 * 作用说明：按标题集合生成导航栏（titles 为空时按 entities 的数量生成空标题），并让点击与滑动保持同步。参数含义：indicator 为指示器、pager 为分页容器、titles 为标题集合、entities 为 titles 为空时用于计数的集合、onPageSelectedAction 为页面切换回调。返回值用途：无返回值，交由 ViewPager 与指示器完成联动。
 */
fun bindMagicIndicator(
    indicator: MagicIndicator,
    pager: ViewPager2,
    titles: ArrayList<String> = ArrayList(),
    entities: ArrayList<String> = ArrayList(),
    onPageSelectedAction: (Int) -> Unit = NoOpIntConsumer
) {
    val commonNavigator = CommonNavigator(BaseApp.getAppContext())
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // Only the size of entities is used. Example: empty titles and three entities give three
        // tabs with blank text, while both lists empty give no tabs.
        override fun getCount() = if(titles.size != 0) titles.size else entities.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(BaseApp.getAppContext())
            val title = if(titles.size != 0) titles[index] else ""
            simplePagerTitleView.text = title

            simplePagerTitleView.textSize = 16f
            simplePagerTitleView.normalColor =
                ContextCompat.getColor(context, R.color.black_percent_24)
            simplePagerTitleView.selectedColor =
                ContextCompat.getColor(context, R.color.text_color)
            simplePagerTitleView.paint.isFakeBoldText = true

            // Setting currentItem to another page also fires onPageSelected in the callback
            // registered below, so such a click reaches onPageSelectedAction twice. A click on the
            // tab that is already shown reaches it once.
            simplePagerTitleView.setOnClickListener {
                pager.currentItem = index
                onPageSelectedAction(index)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at lineWidth, so each tab's line is 32 dp wide, 3 dp
            // high and has a 4 dp corner radius. The dp values are converted to pixels with the
            // app context.
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            linePagerIndicator.lineHeight =
                net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(BaseApp.getAppContext(), 3.0).toFloat()
            linePagerIndicator.lineWidth =
                net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(BaseApp.getAppContext(), 32.0).toFloat()
            linePagerIndicator.roundRadius =
                net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(BaseApp.getAppContext(), 4.0).toFloat()
            // The accelerate start and decelerate end make the line's leading and trailing edges
            // move at different speeds during a swipe.
            linePagerIndicator.startInterpolator = AccelerateInterpolator()
            linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
            linePagerIndicator.setColors(
                ContextCompat.getColor(
                    context,
                    R.color.theme_color
                )
            )
            return linePagerIndicator
        }

    }
    indicator.navigator = commonNavigator
    // Each call registers one more callback and never removes it, so binding the same pager twice
    // forwards every event twice.
    pager.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Passing raw offsets lets the indicator line follow a drag as it happens, not only
            // jump when the swipe ends.
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.onPageSelected(position)
            onPageSelectedAction(position)
        }
    })
}

/**
 * 初始化带分隔线的 RecyclerView
 * 作用说明：在基础列表初始化的基础上追加纵向分隔线。参数含义与 initRecyclerView 一致。返回值用途：返回已配置完成且带分隔线的列表实例。
 */
fun initRecyclerViewWithDivider(
    view: RecyclerView,
    manager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>
): RecyclerView {
    view.layoutManager = manager
    view.setHasFixedSize(true)
    view.adapter = adapter
    // VERTICAL draws a divider below each row, which suits a vertical list.
    val dividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(view.context, R.drawable.shape_custom_divider)
    // Throws if the divider drawable cannot be loaded.
    dividerItemDecoration.setDrawable(drawable!!)
    view.addItemDecoration(dividerItemDecoration)
    return view
}

/**
 * 初始化 Aria2 首页与任务页 ViewPager
 * 作用说明：禁用手势滑动，并将首页和任务页作为两个分页加入容器。参数含义：pager 为分页容器、activity 为宿主界面。返回值用途：返回已绑定页面的 ViewPager2。
 */
fun initTabPager(pager: ViewPager2, activity: FragmentActivity): ViewPager2 {
    pager.isUserInputEnabled = false
    val viewPagerAdapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = 2

        // Page 0 builds Aria2HomeFragment and page 1 builds Aria2TaskFragment. The else branch
        // repeats page 0 only to cover every Int.
        override fun createFragment(position: Int) = when (position) {
            0 -> Aria2HomeFragment()
            1 -> Aria2TaskFragment()
            else -> Aria2HomeFragment()
        }
    }
    pager.adapter = viewPagerAdapter
    return pager
}

/**
 * 初始化带返回和右侧按钮的新版标题栏
 * 作用说明：在常规标题基础上显示左侧返回按钮，并在图标不为 0 时显示右侧功能按钮。参数含义：bar 为新版标题栏、activity 为宿主界面、title 为标题文本、rightIcon 为右侧图标、onRightClick 为右侧点击回调。返回值用途：返回已配置完成的标题栏。
 */
fun initTitleBarWithRightAction(
    bar: TitleBar,
    activity: Activity?,
    title: String,
    rightIcon: Int,
    onRightClick: (TitleBar) -> Unit
): TitleBar {
    activity?.window?.let { StatusBarUtils.clearLightStatusBar(it) }
    bar.setTitle(title)
    bar.setBarBackground(R.color.theme_aria2_color)
    bar.setStatusBarVisible(View.VISIBLE)
    // Unlike initTitleBarWithClick, the left button is shown and finishes the activity. The right
    // listener is attached even when rightIcon is 0.
    bar.setLeftVisible(true)
    if (rightIcon != 0) {
        bar.setRightVisible(true)
        bar.setRightIcon(rightIcon)
    }
    bar.setLeftClickListener { activity?.finish() }
    bar.setRightClickListener {
        onRightClick(bar)
    }
    return bar
}

@JvmName("initRecyclerViewOn")
fun RecyclerView.initRecyclerView(manager: RecyclerView.LayoutManager, adapter: BaseQuickAdapter<*, *>) =
    initRecyclerView(this, manager, adapter)

@JvmName("initRecyclerViewWithDividerOn")
fun RecyclerView.initRecyclerViewWithDivider(manager: RecyclerView.LayoutManager, adapter: BaseQuickAdapter<*, *>) =
    initRecyclerViewWithDivider(this, manager, adapter)

@JvmName("initActivityPagerOn")
fun ViewPager2.initActivityPager(activity: FragmentActivity) = initActivityPager(this, activity)

/**
 * Always leaves swiping on, because userInputEnabled takes its default of true.
 */
@JvmName("initFragmentListPagerOn")
fun ViewPager2.initFragmentListPager(activity: FragmentActivity, fragments: ArrayList<Fragment>) =
    initFragmentListPager(this, activity, fragments)

@JvmName("initTitleWithBackOn")
fun CommonTitleBar.initTitleWithBack(activity: Activity?, title: String) = initTitleWithBack(this, activity, title)

@JvmName("initRightButtonOn")
fun CommonTitleBar.initRightButton(activity: Activity?, title: String, rightIcon: Int, onRightClick: (CommonTitleBar) -> Unit) =
    initRightButton(this, activity, title, rightIcon, onRightClick)

/**
 * Forwards only the pager and titles, so entities stay empty and the page callback is
 * NoOpIntConsumer. With empty titles the strip gets no tabs.
 */
@JvmName("bindMagicIndicatorOn")
fun MagicIndicator.bindMagicIndicator(pager: ViewPager2, titles: ArrayList<String> = ArrayList()) =
    bindMagicIndicator(this, pager, titles)
