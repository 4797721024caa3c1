/*
 * Binds each neighbor device into a list row with its serial number and its location behind a
 * fixed label; the library's BaseQuickAdapter inflates the row layout and calls convert once for
 * each bound item.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;

import java.util.List;

public class BindDeviceAdapter extends BaseQuickAdapter<NeighborDeviceBean, BaseViewHolder> {

    public BindDeviceAdapter(List<NeighborDeviceBean> data) {
        super(R.layout.adapter_bind_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeighborDeviceBean item) {
        helper.setText(R.id.tv_device_serial, item.getDeviceSerial());
        // String.format with %s prints a null location as the text null rather than throwing.
        helper.setText(R.id.tv_device_location, String.format("地址：%s", item.getLocation()));
    }
}
