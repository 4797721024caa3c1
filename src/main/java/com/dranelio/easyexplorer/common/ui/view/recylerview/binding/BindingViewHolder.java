/*
 * Holds a generated data binding and uses its root view as the item view, so adapters can reach
 * the binding from the holder.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
