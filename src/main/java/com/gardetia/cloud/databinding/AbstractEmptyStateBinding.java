/*
 * Exposes the empty-state layout's root LinearLayout and two of its TextViews as final fields.
 * They are set once from views a subclass passes in positional order after the ViewDataBinding
 * arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyStateBinding extends ViewDataBinding {
  public final LinearLayout emptyRootLayout;

  public final TextView messageText;

  public final TextView refreshText;

  /**
   * In EmptyStateBinding the emptyRootLayout argument is the layout's root view, bindings[0].
   */
  protected AbstractEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, LinearLayout emptyRootLayout, TextView messageText, TextView tipsText,
      TextView refreshText, View viewBottom, View viewMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRootLayout = emptyRootLayout;
    this.messageText = messageText;
    this.refreshText = refreshText;
  }
}
