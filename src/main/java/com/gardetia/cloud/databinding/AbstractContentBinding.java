/*
 * Holds the one LinearLayout reference a content-screen subclass exposes, passing the binding
 * component, root and observable-field count through to ViewDataBinding first.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentBinding extends ViewDataBinding {
  public final LinearLayout contentContainer;

  protected AbstractContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, FrameLayout homeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }
}
