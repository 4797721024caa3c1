/*
 * Exposes a refreshable list's RecyclerView and SmartRefreshLayout as public final fields,
 * assigned after ViewDataBinding is set up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class RefreshListBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The two views differ in type, so a swapped subclass call would not compile.
   */
  protected RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RecyclerView rvLayout, @NonNull SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
    this.srlLayout = srlLayout;
  }
}
