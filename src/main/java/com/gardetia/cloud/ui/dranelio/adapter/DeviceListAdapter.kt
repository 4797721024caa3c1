/*
 * Inflates adapter_device_list rows and registers the edit, delete, member-manage and
 * directory-setting views as child click targets. Their taps reach the adapter's child-click
 * listener with the row position, and no item text is bound.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R

class DeviceListAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_device_list, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.addOnClickListener(R.id.iv_edit)
        holder.addOnClickListener(R.id.tv_delete)
        holder.addOnClickListener(R.id.tv_member_manage)
        holder.addOnClickListener(R.id.tv_dir_setting)
    }
}
