/*
 * Shows each device root in the main-screen layout with only its display name. Unlike
 * RootListAdapter, it sets no description or icon.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.RootsBean;

import java.util.List;

public class RootListMainAdapter extends BaseQuickAdapter<RootsBean, BaseViewHolder> {

    public RootListMainAdapter(List<RootsBean> data) {
        super(R.layout.adapter_root_list_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RootsBean item) {
        helper.setText(R.id.display_name, item.getDisplay());
    }
}
