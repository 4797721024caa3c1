/*
 * Holds the root list's RecyclerView as a public final field after ViewDataBinding is set up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class RootListBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView rootList;

  protected RootListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RecyclerView rootList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootList = rootList;
  }
}
