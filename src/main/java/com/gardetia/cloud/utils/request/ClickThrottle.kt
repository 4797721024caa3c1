/*
 * Provides show/hide helpers and a click debouncer that keeps its last accepted click time in one
 * object-level field. Every view wired through setThrottledClickListener shares that single time
 * window. The View extensions at the bottom only forward to the object.
 */
package com.gardetia.cloud.utils.request

import android.view.View

object ClickThrottle {
    /**
     * Zero means no click has been accepted yet. It is written only when a click is accepted.
     */
    private var lastClickTime: Long = 0L

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * 设置防抖点击监听器
     * 作用说明：距上次点击不足间隔时间的点击将被忽略（所有控件共用同一个上次点击时间）。参数含义：view 为目标控件；interval 为最小点击间隔（毫秒）；onClick 为通过防抖后的点击回调。返回值用途：无返回值，直接为控件挂载防抖点击能力。
     */
    @JvmStatic
    fun setThrottledClickListener(
        view: View,
        interval: Long = 500,
        onClick: (View) -> Unit
    ) {
        view.setOnClickListener { v ->
            val currentTime = System.currentTimeMillis()
            // Example with interval 500: clicks at 1000, 1300 and 1500 ms pass, are dropped, then
            // pass, because a dropped click leaves lastClickTime at 1000.
            if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
                lastClickTime = currentTime
                onClick(v)
            }
        }
    }
}

fun View.hide() = ClickThrottle.hide(this)

fun View.show() = ClickThrottle.show(this)

fun View.setThrottledClickListener(interval: Long = 500, onClick: (View) -> Unit) =
    ClickThrottle.setThrottledClickListener(this, interval, onClick)
