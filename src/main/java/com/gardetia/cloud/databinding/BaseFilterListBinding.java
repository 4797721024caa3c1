/*
 * Base binding for a list screen with a filter control, a search bar and a pull-to-refresh
 * RecyclerView, storing six of the views it is given as public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseFilterListBinding extends ViewDataBinding {
  public final LinearLayout filterLayout;

  public final TextView filterText;

  public final ImageView filterIcon;

  public final LinearLayout searchBar;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Renames as it stores: filterLinear becomes filterLayout, filterStr filterText, ivFilter
   * filterIcon, llSearchBar searchBar, mRecyclerView recyclerView and refreshlayout refreshLayout,
   * while icon and llSearch are not kept in fields.
   */
  protected BaseFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLinear, TextView filterStr, ImageView icon, ImageView ivFilter,
      LinearLayout llSearch, LinearLayout llSearchBar, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLinear;
    this.filterText = filterStr;
    this.filterIcon = ivFilter;
    this.searchBar = llSearchBar;
    this.recyclerView = mRecyclerView;
    this.refreshLayout = refreshlayout;
  }
}
