/*
 * Lists messages with title, creation date and a status label, styling each row by its read flag.
 * Read messages get the disabled cloud icon, gray status text and a row that is neither enabled
 * nor focusable, while unread ones get the enabled icon, blue status text and an active row.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.adapter_item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.message, item.getTitle());
        helper.setText(R.id.date, item.getCreatedAt());
        // Every property is set in both branches because holders are reused; otherwise a row
        // recycled from a read message would stay disabled while showing an unread one.
        if (item.isIsRead()) {
            helper.setImageDrawable(R.id.icon, mContext.getResources().getDrawable(R.drawable.ic_cloud_disable));
            helper.getConvertView().setEnabled(false);
            helper.getConvertView().setFocusable(false);
            helper.setText(R.id.status, "已读");
            ((TextView) helper.getView(R.id.status)).setTextColor(helper.getConvertView().getContext().getColor(R.color.lfile_gray));
        } else {
            helper.setImageDrawable(R.id.icon, mContext.getResources().getDrawable(R.drawable.ic_cloud_enable));
            helper.getConvertView().setEnabled(true);
            helper.getConvertView().setFocusable(true);
            helper.setText(R.id.status, "查看");
            ((TextView) helper.getView(R.id.status)).setTextColor(helper.getConvertView().getContext().getColor(R.color.theme_blue));
        }
    }
}
