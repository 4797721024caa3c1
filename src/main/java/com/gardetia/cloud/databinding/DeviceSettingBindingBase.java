/*
 * Holds the device settings screen's views as public final fields, so callers reach them straight
 * through the binding. The constructor forwards the component, root and local field count to
 * ViewDataBinding before storing the views. A subclass builds this object and supplies the views.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

@SuppressWarnings("unchecked")
public abstract class DeviceSettingBindingBase extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText etDeviceName;

  @NonNull
  public final ImageView ivDeviceEnter;

  @NonNull
  public final RelativeLayout rlChooseDevice;

  @NonNull
  public final TextView tvChoosePath;

  @NonNull
  public final TextView tvCurrentPath;

  @NonNull
  public final TextView tvDeviceSerial;

  /**
   * Views arrive by position. tvChoosePath, tvCurrentPath and tvDeviceSerial share a type, so
   * swapping any two in a subclass call would compile yet point the fields at the wrong TextViews.
   */
  protected DeviceSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button btnConfirm,
        @NonNull ClearEditText etDeviceName, @NonNull ImageView ivDeviceEnter,
        @NonNull RelativeLayout rlChooseDevice, @NonNull TextView tvChoosePath,
        @NonNull TextView tvCurrentPath, @NonNull TextView tvDeviceSerial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etDeviceName = etDeviceName;
    this.ivDeviceEnter = ivDeviceEnter;
    this.rlChooseDevice = rlChooseDevice;
    this.tvChoosePath = tvChoosePath;
    this.tvCurrentPath = tvCurrentPath;
    this.tvDeviceSerial = tvDeviceSerial;
  }
}
