/*
 * Shows each DeviceBean as one adapter_storage row. The ViewTitleAndValue gets the bean's name as
 * its title and one of two fixed status strings, chosen by isOnline, as its value. The constructor
 * also accepts a null list.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.android.R
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue

class StorageAdapter(data: List<DeviceBean>?) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_storage, data) {

    override fun convert(holder: BaseViewHolder, bean: DeviceBean) {
        holder.getView<ViewTitleAndValue>(R.id.view_title_value).setTitle(bean.name)
        holder.getView<ViewTitleAndValue>(R.id.view_title_value).setValue(if (bean.isOnline) "在线" else "不在线")
    }
}
