/*
 * Lists device roots with their display name and description. A root whose name is exactly "share"
 * gets the public-root icon; every other root gets the red device icon.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.RootsBean;

import java.util.List;

public class RootListAdapter extends BaseQuickAdapter<RootsBean, BaseViewHolder> {

    public RootListAdapter(List<RootsBean> data) {
        super(R.layout.adapter_device_root_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RootsBean item) {
        helper.setText(R.id.display_name, item.getDisplay());
        helper.setText(R.id.description, item.getDescription());

        ImageView imageView = helper.getView(R.id.icon);
        int res = R.drawable.ic_device_red;
        // The literal is the receiver of equals, so a null name simply keeps the device icon. The
        // comparison is case-sensitive.
        if ("share".equals(item.getName())) {
            res = R.drawable.ic_public_root;
        }
        imageView.setImageResource(res);
    }
}
