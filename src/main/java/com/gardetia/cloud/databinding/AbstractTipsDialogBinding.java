/*
 * Exposes a tips dialog's confirm TextView and sub-text TextView. The constructor stores the
 * tvConfirm argument as confirmText once the ViewDataBinding base is initialised.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTipsDialogBinding extends ViewDataBinding {
  public final TextView confirmText;

  public final TextView tipsSubText;

  protected AbstractTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tipsSubText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = tvConfirm;
    this.tipsSubText = tipsSubText;
  }
}
