/*
 * Holds typed references to the views of a device-binding form: a bind button, four clearable text
 * inputs, a device-choosing row and its name label. A subclass finds these views in an inflated
 * layout and hands them to the constructor, which stores them once in public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class BaseDeviceBindBinding extends ViewDataBinding {
  public final Button bindButton;

  public final ClearEditText deviceNameEdit;

  public final ClearEditText passwordEdit;

  public final ClearEditText urlEdit;

  public final ClearEditText usernameEdit;

  public final RelativeLayout chooseDeviceLayout;

  public final TextView deviceNameText;

  /**
   * Arguments are matched by position only, so a subclass must pass views in exactly this order;
   * swapping two ClearEditText arguments would still compile but would cross the fields.
   */
  protected BaseDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bindButton, ClearEditText deviceNameEdit, ClearEditText passwordEdit,
      ClearEditText urlEdit, ClearEditText usernameEdit, ImageView ivDeviceEnter,
      RelativeLayout chooseDeviceLayout, TextView deviceNameText, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.deviceNameEdit = deviceNameEdit;
    this.passwordEdit = passwordEdit;
    this.urlEdit = urlEdit;
    this.usernameEdit = usernameEdit;
    this.chooseDeviceLayout = chooseDeviceLayout;
    this.deviceNameText = deviceNameText;
  }
}
