/*
 * Lists users with their private directories, showing each nickname, how many directories were
 * added, and an owner badge only on the row whose nickname matches the owner nickname given by the
 * caller.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.UserRootsBean;

import java.util.List;

public class DirectorySettingAdapter extends BaseQuickAdapter<UserRootsBean, BaseViewHolder> {
    /**
     * Starts empty so the equals call in convert works before a caller sets it; keep it non-null,
     * and refresh the list after changing it because the setter does not rebind rows.
     */
    private String ownerNickName = "";

    public DirectorySettingAdapter(List<UserRootsBean> data) {
        super(R.layout.adapter_directory_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRootsBean item) {
        helper.setGone(R.id.tv_owner, ownerNickName.equals(item.getNickName()));
        helper.setText(R.id.tv_nickname, String.format("昵称：%s", item.getNickName()));
        // The count is the size of the user's private root list, so a user with three roots shows
        // 3 in the label.
        helper.setText(R.id.tv_root_status, String.format("已添加%s个目录", item.getPrivateRoots().size()));
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }
}
