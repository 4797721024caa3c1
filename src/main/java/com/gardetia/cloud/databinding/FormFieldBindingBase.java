/*
 * Holds a form field's content editor, required marker and title as public final fields. The
 * constructor sets up ViewDataBinding before assigning them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

@SuppressWarnings("unchecked")
public abstract class FormFieldBindingBase extends ViewDataBinding {

  @NonNull
  public final ClearEditText edtContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvRequired and tvTitle are both TextViews, so passing them in the wrong order would compile
   * but swap the two fields.
   */
  protected FormFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ClearEditText edtContent, @NonNull TextView tvRequired,
        @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }
}
