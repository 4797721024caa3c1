/*
 * Inflates one adapter_file_dir row per string. Its convert is empty, so the items only decide how
 * many rows are shown.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R

class FileDirAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_file_dir, data) {

    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
