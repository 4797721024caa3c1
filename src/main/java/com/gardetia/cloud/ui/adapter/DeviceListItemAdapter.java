/*
 * Renders each device as a row with an icon chosen for the device, its name tinted by online state
 * and its disk usage as used over total. Three child views are registered for clicks, which the
 * owner handles through the library's child click callback.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;

import java.util.List;

public class DeviceListItemAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public DeviceListItemAdapter(List<DeviceBean> data) {
        super(R.layout.adapter_device_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        // DeviceBean.getDeviceResource maps the device to a drawable resource, which is loaded
        // through the shared image loader with null as the last argument.
        ImageLoaderHolder.getInstance().loadResource(mContext, (ImageView) helper.getView(R.id.device_icon),
                DeviceBean.getDeviceResource(item), null);

        ((TextView) helper.getView(R.id.name)).setText(item.getName());
        // Online devices get the darker color_616161 and offline ones the lighter color_C1C1C1, so
        // offline rows look dimmed.
        helper.setTextColor(R.id.name, ContextCompat.getColor(item.isOnline() ? mContext : mContext, item.isOnline() ?
                R.color.color_616161 : R.color.color_C1C1C1));
        ((TextView) helper.getView(R.id.space)).setText("磁盘空间:   " + ((DeviceBean) item).getDiskUsed() + "/" + ((DeviceBean) item).getDiskTotal());

        // Rename, delete and the row content each report as separate child clicks, letting the
        // listener tell the two action buttons apart from a tap on the row body.
        helper.addOnClickListener(R.id.rename_device);
        helper.addOnClickListener(R.id.delete_device);
        helper.addOnClickListener(R.id.content);
    }
}
