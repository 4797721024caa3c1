/*
 * Holds the server settings path selector as a public final field, assigned after ViewDataBinding
 * is set up from the given component, root and local field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;

@SuppressWarnings("unchecked")
public abstract class ServerSettingBindingBase extends ViewDataBinding {

  @NonNull
  public final ViewSelect viewSelectPath;

  /**
   * viewIp and viewSetAli are both ViewEdit, so their order must match the subclass call for the
   * arguments to line up.
   */
  protected ServerSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable ShapeButton btnConfirm, @Nullable ViewEdit viewIp,
        @NonNull ViewSelect viewSelectPath, @Nullable ViewEdit viewSetAli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSelectPath = viewSelectPath;
  }
}
