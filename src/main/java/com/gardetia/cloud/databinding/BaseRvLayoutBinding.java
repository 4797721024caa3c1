/*
 * Base binding that keeps one RecyclerView reference, set by the subclass constructor and never
 * reassigned because the field is final.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRvLayoutBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected BaseRvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
