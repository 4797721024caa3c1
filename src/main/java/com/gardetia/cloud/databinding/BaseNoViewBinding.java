/*
 * Base binding that declares no views and only passes its arguments through to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoViewBinding extends ViewDataBinding {
  protected BaseNoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
