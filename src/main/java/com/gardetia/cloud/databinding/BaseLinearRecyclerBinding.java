/*
 * Base binding exposing a LinearLayout and a RecyclerView, both stored once by the constructor
 * under the same names as its parameters.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLinearRecyclerBinding extends ViewDataBinding {
  public final LinearLayout leftLayout;

  public final RecyclerView recyclerView;

  protected BaseLinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.recyclerView = recyclerView;
  }
}
