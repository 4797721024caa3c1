/*
 * Exposes the search screen's filter row, filter text, filter icon, search bar, list and refresh
 * layout as public final fields. The constructor sets up ViewDataBinding first and then assigns
 * these fields from its arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class SearchListBindingBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterStr;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views travel by position, and icon and ivFilter share a type, as do filter, llSearch and
   * llSearchBar, so a subclass must keep this order or fields silently point at the wrong views.
   */
  protected SearchListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout filter, @NonNull TextView filterStr, @Nullable ImageView icon,
        @NonNull ImageView ivFilter, @Nullable LinearLayout llSearch,
        @NonNull LinearLayout llSearchBar, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.filterStr = filterStr;
    this.ivFilter = ivFilter;
    this.llSearchBar = llSearchBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
