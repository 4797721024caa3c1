/*
 * Lists the users a device is shared with, showing each recipient's nickname, share status and
 * avatar, and exposes a cancel button as a child click. The adapter starts with no data, so rows
 * appear only once data is supplied to it.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean;
import com.gardetia.cloud.utils.ImageLoader.LoaderFactory;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

public class DeviceSharedStatusAdapter extends BaseQuickAdapter<DeviceSharedStatusBean, BaseViewHolder> {

    public DeviceSharedStatusAdapter() {
        super(R.layout.adapter_shared_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceSharedStatusBean item) {
        helper.setText(R.id.message, item.getToUserNickName());
        helper.setText(R.id.status, item.getStatus());
        helper.addOnClickListener(R.id.cancel_share);
        // Both branches set the icon so a recycled row does not keep a previous user's avatar; a
        // blank avatar URL gets the bundled default drawable instead of a network load.
        if (EmptyUtils.isBlank(item.getToAvatar())) {
            helper.setImageDrawable(R.id.icon, mContext.getResources().getDrawable(R.drawable.ic_mine_selected));
        } else {
            LoaderFactory.getInstance().loadUrl(mContext, (ImageView) helper.getView(R.id.icon), item.getToAvatar());
        }
    }
}
