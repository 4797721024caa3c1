/*
 * Fills horizontal menu grid cells, each with an icon loaded from the item's drawable resource
 * through the shared image loader and the item's title as its text.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;

import java.util.List;

public class HMenuGridItemAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public HMenuGridItemAdapter(List<MenuItemBean> data) {
        super(R.layout.adapter_h_menu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        // The resource ID goes through ImageLoaderHolder rather than being set directly on the
        // ImageView, with null passed as the last argument.
        ImageLoaderHolder.getInstance().loadResource(mContext, (ImageView) helper.getView(R.id.mHMenuRes), item.getRes(), null);
        helper.setText(R.id.mHMenuText, item.getTitle());
    }
}
