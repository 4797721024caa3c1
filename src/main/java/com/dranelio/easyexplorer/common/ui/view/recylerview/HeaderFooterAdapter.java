/*
 * Wraps another RecyclerView adapter so that fixed header views appear before its items and fixed
 * footer views after them, all in one list. Positions run headers first, then the inner adapter's
 * items, then footers, and every position method splits on getHeaderCount() and
 * getInnerItemCount(). getItemViewType encodes the region and index of a position as a negative
 * view type. onCreateViewHolder decodes that type into a HeaderFooterViewHolder around the stored
 * view or into a call on the inner adapter. A HeaderFooterObserver registered on the inner adapter
 * shifts its change notifications by the header count so the combined list stays in step.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在原有adapter的基础上，添加header和footer，使用该adapter进行包裹
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Cloneable {
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();
    private RecyclerView.Adapter innerAdapter; // 内部真正渲染的adapter
    private RecyclerView.AdapterDataObserver innerObserver;
    /**
     * Maps each bound inner adapter class to the base added to its view types. It is created per
     * instance in the constructor, filled by registerViewType and read by getViewTypeOffset.
     */
    private Map<Class, Integer> viewTypeOffsets;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this(innerAdapter, null, null);
    }

    /**
     * 构造方法
     */
    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter, List<View> headers, List<View> footers) {
        // Created before bindInnerAdapter runs so that the observer exists when it is registered
        // on the inner adapter.
        innerObserver = new HeaderFooterObserver(this);
        // 初始化headers
        if (headers != null && headers.size() > 0) {
            // The given views are copied into this adapter's own lists, so later edits to the
            // caller's lists do not change the header or footer rows.
            headerViews.addAll(headers);
        }

        // 初始化footers
        if (footers != null && footers.size() > 0) {
            footerViews.addAll(footers);
        }

        // 初始化视图偏移量
        if (viewTypeOffsets == null) {
            this.viewTypeOffsets = new HashMap<>();
        }

        // 绑定内部的adapter
        bindInnerAdapter(innerAdapter);
    }

    /**
     * 用户获得内部的adapter
     */
    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * 判断指定位置是否是header或者footer的位置
     */
    public boolean isHeaderOrFooterPosition(int position) {
        // Returns true for any position outside [headerCount, headerCount + innerCount). For
        // example, with 2 headers and 5 items, positions 0, 1 and 7 onward are true and positions
        // 2 to 6 are false.
        return !(position >= getHeaderCount()
                && position < getHeaderCount() + getInnerItemCount());
    }


    /**
     * 在指定索引处插入一个footerView
     */
    public boolean insertFooterView(int index, View footerView) {
        // A null view, or one already in the list, is rejected and false is returned. index must
        // lie in 0..footerCount, or ArrayList.add throws.
        if (footerView != null && !footerViews.contains(footerView)) {
            footerViews.add(index, footerView);
            // The footer's list position comes after all headers and inner items: with 1 header, 4
            // items and index 0 it is 5.
            notifyItemInserted(getHeaderCount() + getInnerItemCount() + index);
            return true;
        }
        return false;
    }

    /**
     * 添加一个footerView
     */
    public boolean addFooterView(View view) {
        // Using the current count as the index places the view after every existing footer.
        return insertFooterView(getFooterCount(), view);
    }

    /**
     * 获得内部adapter中的item数目
     */
    public int getInnerItemCount() {
        // Needs a non-null inner adapter, since the constructor leaves innerAdapter unset when it
        // is given null.
        return innerAdapter.getItemCount();
    }

    /**
     * 移除FooterView
     *
     * @return 是否移除成功
     */
    public boolean removeFooterView(View view) {

        boolean exists = footerViews.contains(view);
        // The index is taken before removal because it is needed afterwards to compute the
        // footer's former list position.
        int index = footerViews.indexOf(view);
        boolean remove = false;
        if (index > -1) {
            remove = footerViews.remove(view);
        }

        if (remove) {
            // 该footer在整个列表中的位置
            notifyItemRemoved(index + getHeaderCount() + getInnerItemCount());
        }
        return remove;
    }

    /**
     * 获得footer的数量
     */
    public int getFooterCount() {
        return footerViews != null ? footerViews.size() : 0;
    }

    @Override
    protected Object clone() {

        // The copy wraps the same inner adapter, which registers a second observer on it. It then
        // shares this adapter's header and footer list objects, so adding or removing a view
        // through either adapter changes both.
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(this.getInnerAdapter());

        adapter.headerViews = this.headerViews;
        adapter.footerViews = this.footerViews;
        return adapter;
    }

    public List<View> getFooterViews() {
        return footerViews;
    }

    /**
     * 获得header的数量
     */
    public int getHeaderCount() {
        return headerViews != null ? headerViews.size() : 0;
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    //****************************************************************************************
    // 以下方法进行重写

    @Override
    public int getItemCount() {
        return getHeaderCount() + getInnerItemCount() + getFooterCount();
    }

    /**
     * 获得item的viewType 规则如下：
     * <p>
     * headers: Integer.MIN_VALUE + position
     * footers: Integer.MIN_VALUE + 1000 + footer的索引
     * 其他，返回的是内部的itemViewType + 偏移量
     */
    @Override
    public int getItemViewType(int position) {
        // Header types are Integer.MIN_VALUE + position, footer types are Integer.MIN_VALUE + 1000
        // + footer index, and inner types are the class offset plus the inner type. The two
        // branches differ only in whether inner items are subtracted when locating the footer
        // index.
        if (getInnerItemCount() > 0) {
            // 内部adapter有数据
            if (position < getHeaderCount()) {
                // headers
                return Integer.MIN_VALUE + position;
            } else if (position >= getHeaderCount()
                    && position < getHeaderCount() + getInnerItemCount()) {
                // 内部渲染的view
                return getViewTypeOffset()
                        + innerAdapter.getItemViewType(position
                        - getHeaderCount());
            } else {
                // footers
                int offset = position - 2147482648
                        - getInnerItemCount() - getHeaderCount();
                // 2147482648 is the magnitude of Integer.MIN_VALUE + 1000. So with 2 headers, 3
                // items and position 6, the result is Integer.MIN_VALUE + 1000 + 1, which is the
                // second footer.
                return offset;
            }
        } else {
            // 仅有header/footer
            if (getHeaderCount() > 0 && position < getHeaderCount()) {
                // headers
                return Integer.MIN_VALUE + position;
            } else {
                // footers
                int offset = position - 2147482648
                        - getHeaderCount();
                // With no inner items the footer index is position minus headerCount; for example,
                // 1 header and position 2 gives Integer.MIN_VALUE + 1001.
                return offset;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int headerCount = getHeaderCount();
        // Header and footer holders wrap ready-made views, so only inner positions are forwarded,
        // shifted back by the header count.
        if ((position < headerCount)
                || (position >= getInnerItemCount() + headerCount)) {
            // 如果处于header或footer中，不进行绑定操作
            return;
        }

        innerAdapter.onBindViewHolder(holder, position - headerCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types are the lowest values, below Integer.MIN_VALUE + headerCount. Adding
        // Integer.MIN_VALUE again wraps around in int arithmetic, so Integer.MIN_VALUE +
        // (Integer.MIN_VALUE + 2) yields 2, the header index.
        if (viewType < Integer.MIN_VALUE + getHeaderCount()) {
            // header
            int headViewIndex = Integer.MIN_VALUE + viewType;
            View headView = headerViews.get(headViewIndex);

            return new HeaderFooterViewHolder(headView);
        } else if ((getInnerItemCount() > 0 && viewType < getInnerItemCount()
                - 2147482648)
                || viewType <= getFooterCount() - 2147482648) {
            // footer的viewType从Integer.MIN_VALUE + 1000开始
            int footViewIndex = viewType + 2147482648;
            // A type that passes the footer range test but has no matching footer skips this
            // branch and falls through to the inner adapter below.
            if (footViewIndex < footerViews.size()) {
                View footView = footerViews.get(footViewIndex);
                return new HeaderFooterViewHolder(footView);
            }
        }

        // Inner types are decoded by removing the class offset: with offset Integer.MIN_VALUE +
        // 2000 and type Integer.MIN_VALUE + 2003, the inner adapter receives 3.
        int innerViewType = viewType - getViewTypeOffset();
        return innerAdapter.onCreateViewHolder(parent, innerViewType);
    }

    //****************************************************************************************
    // 以下是私有方法

    private void bindInnerAdapter(RecyclerView.Adapter adapter) {
        // A null adapter leaves innerAdapter unset and registers no observer.
        if (adapter == null) {
            return;
        }

        // Unregistering first stops the observer from receiving events from an adapter that is no
        // longer wrapped.
        if (this.innerAdapter != null) {
            // 说明之前有绑定过，取消之前的绑定
            this.innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }

        this.innerAdapter = adapter;

        Class innerAdapterClass = innerAdapter.getClass();
        // Each adapter class gets its offset once, and later adapters of the same class reuse it.
        if (!viewTypeOffsets.containsKey(innerAdapterClass)) {
            // 注册ViewType偏移量
            registerViewType(innerAdapterClass);
        }

        // From here on, inner data changes reach this adapter through HeaderFooterObserver.
        innerAdapter.registerAdapterDataObserver(innerObserver);
    }

    /**
     * Offsets start at Integer.MIN_VALUE + 2000 and step by 100 per registered class, so the
     * second class gets Integer.MIN_VALUE + 2100. Inner types from 0 to 99 keep each class's range
     * apart.
     */
    private void registerViewType(Class clazz) {
        // 从Integer.MIN_VALUE + 2000开始，每个adapter类间隔100
        viewTypeOffsets.put(clazz, viewTypeOffsets.size() * 100 - 2147481648);
    }

    private int getViewTypeOffset() {
        // Reads the offset that bindInnerAdapter registered for the current inner adapter's class.
        return viewTypeOffsets.get(innerAdapter.getClass());
    }

}
