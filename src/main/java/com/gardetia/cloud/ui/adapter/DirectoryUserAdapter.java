/*
 * Lists a user's private root directories with display name, absolute path and a running rank
 * number, and routes delete and row taps to the owner as child clicks.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;

import java.util.List;

public class DirectoryUserAdapter extends BaseQuickAdapter<PrivateRootsBean, BaseViewHolder> {

    public DirectoryUserAdapter(List<PrivateRootsBean> data) {
        super(R.layout.adapter_directory_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateRootsBean item) {
        helper.setText(R.id.tv_root_name, item.getDisplayName());
        helper.setText(R.id.tv_root_path, String.format("路径：%s", item.getAbsPath()));
        // Rank is the holder's adapter position plus one, so the row at position 0 shows 1; the
        // sum is computed first and only then turned into text by the empty string.
        helper.setText(R.id.tv_rank, helper.getAdapterPosition() + 1 + "");
        helper.addOnClickListener(R.id.tv_delete_directory);
        helper.addOnClickListener(R.id.content);
    }
}
