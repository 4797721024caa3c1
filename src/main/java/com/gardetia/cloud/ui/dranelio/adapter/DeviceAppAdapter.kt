/*
 * Inflates one adapter_device_app row per string. Its convert binds nothing, so only the list size
 * affects the horizontal strip.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R

class DeviceAppAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_device_app, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
