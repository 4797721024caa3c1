/*
 * Keeps typed references to the four views of a folder row: an edit ImageView and delete,
 * directory-setting and member-manage TextViews. FolderItemBindingImpl looks them up and passes
 * them to the protected constructor, which stores each one after ViewDataBinding takes the root
 * and field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FolderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDirSetting;

    @NonNull
    public final TextView tvMemberManage;

    protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEdit,
            TextView tvDelete,
            TextView tvDirSetting,
            TextView tvMemberManage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.tvDelete = tvDelete;
        this.tvDirSetting = tvDirSetting;
        this.tvMemberManage = tvMemberManage;
    }
}
