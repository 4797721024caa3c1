/*
 * Holds the views of a history screen as final public fields: one recycler view for history
 * entries, one for items in progress, a SmartRefreshLayout and a failure text view. A subclass
 * constructor passes the views in a fixed order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HistoryBaseBinding extends ViewDataBinding {
    public final RecyclerView historyRecyclerView;
    public final RecyclerView processingRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView failText;

    protected HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlHistory, RecyclerView rvHistory, RecyclerView rvProcessing,
            SmartRefreshLayout refreshLayout, TextView tvFail) {
        super(_bindingComponent, _root, _localFieldCount);
        // rvHistory and rvProcessing have the same type, so swapping them compiles but swaps which
        // list each field refers to.
        this.historyRecyclerView = rvHistory;
        this.processingRecyclerView = rvProcessing;
        this.refreshLayout = refreshLayout;
        this.failText = tvFail;
    }
}
