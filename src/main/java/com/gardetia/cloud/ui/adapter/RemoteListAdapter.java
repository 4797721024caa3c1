/*
 * Shows remote entries as a cover icon and a name. The icon is the drawable resource id held by
 * the bean, passed straight to setImageResource, so it must be a valid drawable id.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.RemoteBean;

import java.util.List;

public class RemoteListAdapter extends BaseQuickAdapter<RemoteBean, BaseViewHolder> {

    public RemoteListAdapter(List<RemoteBean> data) {
        super(R.layout.adapter_remote_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteBean item) {
        ImageView iv = helper.getView(R.id.iv_cover);
        iv.setImageResource(item.getResId());

        helper.setText(R.id.tv_name, item.getName());

    }
}
