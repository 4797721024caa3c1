/*
 * Shows each device in one text line: either the name alone, or the name followed by a spaced
 * device ID label when the device has a usable ID.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.List;

public class BindDeviceSubAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public BindDeviceSubAdapter(List<DeviceBean> data) {
        super(R.layout.adapter_bind_device_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        // An ID that EmptyUtils.isBlank rejects falls back to the bare name, so the row carries no
        // empty ID label.
        helper.setText(R.id.tv_device_info, item != null && !EmptyUtils.isBlank(item.getDeviceId()) ?
                String.format("%s          设备ID：%s", item.getName(), item.getDeviceId()) : item.getName());
    }
}
