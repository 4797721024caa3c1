/*
 * Exposes a file-details layout's confirm button and its file name and size TextViews as final
 * fields. The constructor copies them from subclass-supplied views after initialising
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFileInfoBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final TextView fileNameText;

  public final TextView fileSizeText;

  protected AbstractFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView fileNameText, TextView fileSizeText, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
  }
}
