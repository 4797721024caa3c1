/*
 * Inflates one adapter_app row per string and writes no item data into it. It only registers
 * tv_action as a child click target.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R

class AppAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_app, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.addOnClickListener(R.id.tv_action)
    }
}
