/*
 * Fills menu grid cells with a title, a count and a background drawable, all taken from the item.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.List;

public class MenuGridItemAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public MenuGridItemAdapter(List<MenuItemBean> data) {
        super(R.layout.adapter_menu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        helper.setText(R.id.mMenuTitle, item.getTitle());
        // A count that EmptyUtils.isBlank rejects is shown as 0, so the count view is not left
        // empty.
        helper.setText(R.id.count, EmptyUtils.isBlank(item.getCount()) ? "0" : item.getCount());
        // Here the item's resource becomes the cell background, whereas the horizontal menu
        // adapter loads it as an icon.
        helper.setBackgroundRes(R.id.ll_root, item.getRes());
    }
}
