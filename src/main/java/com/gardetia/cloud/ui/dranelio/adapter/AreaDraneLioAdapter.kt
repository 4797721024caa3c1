/*
 * Inflates one adapter_area_dranelio row per string. Its convert is empty, so the items only set
 * how many rows appear.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R

class AreaDraneLioAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_area_dranelio, data) {

    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
