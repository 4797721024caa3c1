/*
 * Holds the item's nested RecyclerView as a public final field after ViewDataBinding is set up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class RecyclerItemBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvLayout;

  protected RecyclerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RecyclerView rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
  }
}
