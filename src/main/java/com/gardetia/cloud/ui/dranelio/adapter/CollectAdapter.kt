/*
 * Renders each string as an adapter_collect row whose ViewFile always gets the same fixed name.
 * The item is ignored, so only the list length sets the rows.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R
import com.gardetia.cloud.ui.widget.spec.ViewFile

class CollectAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_collect, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ViewFile>(R.id.view_file).setFileName("文件夹名称")
    }
}
