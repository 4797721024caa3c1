/*
 * Base binding for a file row that exposes only the row's root RelativeLayout and its title text.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFileItemBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView titleText;

  /**
   * Of the seven views passed in, only rootLayout and tvTitle are stored, the latter under the
   * name titleText; a subclass must keep this argument order.
   */
  protected BaseFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, CheckBox imgSelection, ImageView imgType, RelativeLayout rootLayout,
      TextView tvDate, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = tvTitle;
  }
}
