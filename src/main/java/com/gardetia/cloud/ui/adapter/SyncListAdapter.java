/*
 * Lists sync targets as the device name followed by the protocol in parentheses, for example
 * "box(ftp)". Taps on the right-hand icon go to the host's child-click listener.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.VirtualBean;

import java.util.List;

public class SyncListAdapter extends BaseQuickAdapter<VirtualBean, BaseViewHolder> {

    public SyncListAdapter(List<VirtualBean> data) {
        super(R.layout.adapter_sync_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualBean item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName() + "(" + item.getProtocol() + ")");
        helper.addOnClickListener(R.id.iv_right);
    }
}
