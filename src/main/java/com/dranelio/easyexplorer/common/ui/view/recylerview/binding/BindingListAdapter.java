/*
 * Base for list adapters that inflate one layout, given by layoutId, for every view type and keep
 * their items in the inherited list. addItems appends and setItems replaces, and both are followed
 * by a full refresh.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.binding;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<T, D extends ViewDataBinding> extends BaseBindingAdapter<T, D> {

    protected int layoutId;

    public BindingListAdapter(Context context, int layoutId) {
        super(context);
        items = new ArrayList<>();
        this.layoutId = layoutId;
    }

    public void addItems(List<T> items) {
        if (!EmptyUtils.isEmptyList(items)) {
            this.items.addAll(items);
        }
        // The refresh runs even when nothing was added.
        notifyDataSetChanged();
    }

    protected int getLayoutId() {
        return this.layoutId;
    }

    public void setItems(List<T> items) {
        // Clearing first makes this a replace, and a null or empty argument leaves the list empty.
        // A non-empty argument triggers the refresh twice, once inside addItems.
        this.items.clear();
        if (!EmptyUtils.isEmptyList(items)) {
            addItems(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout without attaching it to parent; RecyclerView
        // attaches the root itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater,
                getLayoutId(), parent, false));
    }

}
