/*
 * Base RecyclerView adapter that binds each list item into a data-binding layout. The
 * payload-aware onBindViewHolder does all the work. It fetches the item, sets it as the binding's
 * default variable and runs pending bindings at once. It then calls onBindItem for a full bind or
 * onBindItemWithPayloads for a partial one. Subclasses supply the items, the view holders and
 * whichever hook they need.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.binding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.common.BindingIds;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<T, D extends ViewDataBinding> extends
        RecyclerView.Adapter<BindingViewHolder> {

    protected final LayoutInflater inflater;

    protected List<T> items;

    public BaseBindingAdapter(Context context) {
        items = new ArrayList<T>();
        // The inflater is taken from the context once and reused by subclasses when they create
        // holders.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Left empty because the three-argument overload below overrides the path RecyclerView uses to
     * bind, and that overload handles each bind itself.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position, List<Object> payloads) {
        final T item = getItem(position);
        final D binding = (D) holder.getBinding();
        binding.setVariable(BindingIds.DEFAULT_BINDING_ID, item);
        // Executing now makes the views show the new item before the hooks run, rather than on the
        // next frame.
        binding.executePendingBindings();
        // An empty payload list means a full rebind; otherwise only the changes named in payloads
        // are applied.
        if(EmptyUtils.isEmptyList(payloads)){
            onBindItem(binding, item, position, getItemViewType(position));
        }else {
            onBindItemWithPayloads(binding, item, position, getItemViewType(position), payloads);
        }
    }

    /**
     * Callback to bind the data item to the view.
     *
     * @param binding      The binding of the item view.
     * @param item         The data item for the current position of the list.
     * @param position     The position of the item.
     * @param viewIndicate 该位置的viewType
     */
    public void onBindItem(D binding, T item, int position, int viewIndicate) {

    }

    @SuppressWarnings("unused")
    public void onBindItemWithPayloads(D binding, T item, int position, int viewIndicate, List<Object> payloads) {

    }

    protected OnItemBindListener<T, D> itemBindListener;

    public void setItemBindListener(OnItemBindListener<T, D> itemBindListener) {
        this.itemBindListener = itemBindListener;
    }

    public OnItemBindListener<T, D> getItemBindListener() {
        return itemBindListener;
    }

    public interface OnItemBindListener<T, D> {
        void onItemBind(int position, T item, int viewType, D binding);
    }

    public T getItem(int position) {
        try {
            if (EmptyUtils.isEmptyList(items)) {
                return null;
            } else {
                // Positions wrap by the list size: with 3 items, position 5 maps to index 2. A
                // negative position gives a negative remainder, so get throws and the catch
                // returns null.
                return items.get(position % items.size());
            }
        } catch (Exception e) {
            return null;
        }
    }

}
