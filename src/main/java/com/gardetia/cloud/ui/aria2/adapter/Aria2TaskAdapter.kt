/*
 * Binds each Aria2TellBean to an adapter_aria2_task row. A row shows the task name, a percent
 * progress bar, a "done/total" size text and a status line chosen by the bean's status string.
 * Lengths and speed go through toLong. The percentage is rounded with BigDecimal, and sizes are
 * scaled to B, KB, MB or GB with two decimals. Every branch, including a null status, registers
 * child clicks on the action and delete icons, so the host's item-child click handler gets them
 * whatever the state.
 */
package com.gardetia.cloud.ui.aria2.adapter

import android.widget.ImageView
import cn.bingoogolapple.progressbar.BGAProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.utils.request.hide
import com.gardetia.cloud.utils.request.show
import java.math.BigDecimal
import java.text.DecimalFormat

class Aria2TaskAdapter(data: MutableList<Aria2TellBean>?) :
        BaseQuickAdapter<Aria2TellBean, BaseViewHolder>(R.layout.adapter_aria2_task, data) {
    override fun convert(helper: BaseViewHolder, bean: Aria2TellBean) {
        helper.setText(R.id.tv_name, bean.name)
        val progressText: String
        // A zero total skips calculateProgress and shows a fixed text, so no division by zero is
        // attempted.
        if (bean.totalLength.toLong() == 0L) {
            helper.getView<BGAProgressBar>(R.id.progress_task).progress = 0
            progressText = "0.00B"
        } else {
            helper.getView<BGAProgressBar>(R.id.progress_task).progress =
                    calculateProgress(
                            bean.completedLength.toLong(),
                            bean.totalLength.toLong()
                    )
            // Example: 1536 bytes done of 1048576 gives "1.50 KB/1.00 MB".
            progressText = String.format(
                    "%s/%s", formatSize(bean.completedLength.toLong()),
                    formatSize(bean.totalLength.toLong())
            )
        }

        helper.setText(R.id.tv_size, progressText)

        bean.status?.let {
            when (it) {
                "active" -> {
                    helper.getView<ImageView>(R.id.iv_task_action).show()
                    // Speed is in bytes per second, so 2048 shows as "2.00 KB/s".
                    val speedText = formatSize(bean.downloadSpeed.toLong())
                    helper.setText(R.id.tv_speed, String.format("%s/s", speedText))
                    helper.getView<ImageView>(R.id.iv_task_action).setImageResource(R.drawable.ic_aria2_processing)
                    helper.addOnClickListener(R.id.iv_task_action)
                    helper.addOnClickListener(R.id.iv_task_delete)
                }
                "paused" -> {
                    helper.getView<ImageView>(R.id.iv_task_action).show()
                    helper.setText(R.id.tv_speed, "已暂停")
                    helper.getView<ImageView>(R.id.iv_task_action).setImageResource(R.drawable.ic_aria2_pause)
                    helper.addOnClickListener(R.id.iv_task_action)
                    helper.addOnClickListener(R.id.iv_task_delete)
                }
                "complete", "error", "removed" -> {
                    val statusText = when (it) {
                        "complete" -> "已完成"
                        "error" -> String.format("发生错误(%s)", bean.errorMessage)
                        else -> "已删除"
                    }
                    helper.setText(R.id.tv_speed, statusText)
                    // Finished tasks hide the action icon, but its click listener is still
                    // registered.
                    helper.getView<ImageView>(R.id.iv_task_action).hide()
                    helper.addOnClickListener(R.id.iv_task_action)
                    helper.addOnClickListener(R.id.iv_task_delete)
                }
                "waiting" -> {
                    helper.getView<ImageView>(R.id.iv_task_action).show()
                    helper.setText(R.id.tv_speed, "正在等待")
                    helper.getView<ImageView>(R.id.iv_task_action).setImageResource(R.drawable.ic_aria2_pause)
                    helper.addOnClickListener(R.id.iv_task_action)
                    helper.addOnClickListener(R.id.iv_task_delete)
                }
                else -> {
                    // An unrecognized status sets neither the speed text nor the icon visibility
                    // on this row.
                    helper.addOnClickListener(R.id.iv_task_action)
                    helper.addOnClickListener(R.id.iv_task_delete)
                }
            }
        } ?: let {
            // A null status skips the when and only registers the two click listeners.
            helper.addOnClickListener(R.id.iv_task_action)
            helper.addOnClickListener(R.id.iv_task_delete)
        }
    }

    /**
     * Divides to two decimal places with half-up rounding and then multiplies by 100, giving a
     * whole percent. For example, 1 of 3 gives 0.33, so 33, and 2 of 3 gives 0.67, so 67. A zero
     * total returns 0.
     */
    private fun calculateProgress(completeLength: Long, totalLength: Long): Int {
        var progress = 0
        if (totalLength != 0L) progress =
                BigDecimal(completeLength).divide(
                        BigDecimal(totalLength),
                        2,
                        BigDecimal.ROUND_HALF_UP
                ).multiply(BigDecimal(100)).toInt()
        return progress
    }


    /**
     * Picks the unit by integer division against 1024³, 1024² and 1024, then formats the Float
     * quotient with two decimals. For example, 1536 gives 1536/1024 = 1, so "1.50 KB", and 1023
     * falls through to "1023 B". Negative values also fall through to the byte form.
     */
    private fun formatSize(l: Long): String {
        val r: String
        val df = DecimalFormat("0.00")
        if (l / (1024 * 1024 * 1024) >= 1) {
            r = "${df.format(l.toFloat() / (1024 * 1024 * 1024))} GB"
        } else if (l / (1024 * 1024) >= 1) {
            r = "${df.format(l.toFloat() / (1024 * 1024))} MB"
        } else if (l / 1024 >= 1) {
            r = "${df.format(l.toFloat() / 1024)} KB"
        } else {
            r = "$l B"
        }
        return r
    }
}
