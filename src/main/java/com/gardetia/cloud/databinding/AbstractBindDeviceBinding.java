/*
 * Declares the device-binding form's view references: a confirm button, five ClearEditText inputs,
 * the choose-device row and a TextView. The constructor first hands the binding component, root
 * and observable-field count to ViewDataBinding, then stores views that a subclass has already
 * looked up, so each field is set once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class AbstractBindDeviceBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ClearEditText accessKeyEdit;

  public final ClearEditText deviceNameEdit;

  public final ClearEditText endpointEdit;

  public final ClearEditText secretAccessKeyEdit;

  public final ClearEditText keyEdit;

  public final RelativeLayout chooseDeviceLayout;

  public final TextView providerText;

  /**
   * Arguments are positional, and several fields take differently named arguments (btnBind becomes
   * confirmButton, password becomes keyEdit), so a subclass must pass views in exactly this order.
   */
  protected AbstractBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, ClearEditText accessKey, ClearEditText deviceName, ClearEditText edtEndpoint,
      ClearEditText secretAccessKey, ClearEditText password, ImageView imgEnter,
      RelativeLayout rlChooseDevice, TextView tvLeft, TextView tvProvider, TextView tvEndpoint,
      TextView tvAccessKey, TextView tvSecretAccessKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnBind;
    this.accessKeyEdit = accessKey;
    this.deviceNameEdit = deviceName;
    this.endpointEdit = edtEndpoint;
    this.secretAccessKeyEdit = secretAccessKey;
    this.keyEdit = password;
    this.chooseDeviceLayout = rlChooseDevice;
    this.providerText = tvLeft;
  }
}
