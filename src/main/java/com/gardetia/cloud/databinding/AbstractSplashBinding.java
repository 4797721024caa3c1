/*
 * Exposes the splash layout's LinearLayout as rootLayout; SplashBinding passes its root view,
 * bindings[0], here and later clears that view's tag through this field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected AbstractSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplash, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
