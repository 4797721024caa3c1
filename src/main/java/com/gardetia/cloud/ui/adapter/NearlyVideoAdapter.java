/*
 * Lists video FileBeans using adapter_nearly_video_item and shows only each file's name.
 * NearlyTimeLineItemAdapter creates one of these per video group and attaches the click handling
 * itself.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.FileBean;

import java.util.List;

public class NearlyVideoAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public NearlyVideoAdapter(List<FileBean> data) {
        super(R.layout.adapter_nearly_video_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
    }
}
