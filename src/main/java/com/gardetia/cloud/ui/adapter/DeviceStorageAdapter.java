/*
 * Shows each storage drive of a device with its name and its usage as a used over total pair of
 * preformatted strings.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.DrivesBean;

import java.util.List;

public class DeviceStorageAdapter extends BaseQuickAdapter<DrivesBean, BaseViewHolder> {

    public DeviceStorageAdapter(List<DrivesBean> data) {
        super(R.layout.adapter_device_storage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivesBean item) {
        helper.setText(R.id.tv_device_name, item.getName());
        // The two strings are joined with a slash, so a used string 1.2G and a total string 4.0G
        // display as 1.2G/4.0G.
        helper.setText(R.id.tv_device_storage, String.format("%s/%s", item.getUsedStr(), item.getTotalStr()));
    }
}
