/*
 * Binds the device-binding form layout to BaseDeviceBindBinding: a static id table assigns each
 * view id a slot, mapBindings fills an array with the root plus nine views, and the private
 * constructor casts each slot to its view type and passes them up by position. The class declares
 * no variables or observed fields, so its rebind cycle tracks only one dirty flag: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class DeviceBindBinding extends BaseDeviceBindBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table for mapBindings: a view with R.id.btn_bind lands in bindings[9], which the
   * constructor casts to Button for bindButton; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_choose_device, 1);
    sViewsWithIds.put(R.id.tv_left, 2);
    sViewsWithIds.put(R.id.tv_device_name, 3);
    sViewsWithIds.put(R.id.iv_device_enter, 4);
    sViewsWithIds.put(R.id.edt_device_name, 5);
    sViewsWithIds.put(R.id.edt_url, 6);
    sViewsWithIds.put(R.id.edt_username, 7);
    sViewsWithIds.put(R.id.edt_psw, 8);
    sViewsWithIds.put(R.id.btn_bind, 9);
  }
  // views
  private final LinearLayout mboundView0;

  public DeviceBindBinding(DataBindingComponent bindingComponent, View root) {
    // The count 10 sizes the array for slot 0 (the root) plus the nine ids above, so no mapped
    // slot may exceed 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DeviceBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not slot order (9, 5, 8, 6, 7, 4, 1, 3,
    // 2), so bindings[8] from edt_psw becomes passwordEdit and bindings[6] from edt_url becomes
    // urlEdit.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[5]
        , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[8]
        , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[6]
        , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then records this binding on the root
    // view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows it to 1; any nonzero value
   * means a rebind is pending.
   */
  private long dirtyFlags = -1;
  /**
   * Nothing is bound to any view, so executing only clears the flag, after which
   * hasPendingBindings reports false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets the flag before requesting the rebind, so both the scheduled executeBindings and any
   * hasPendingBindings check see it.
   */
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * Returns true for any id and value and stores nothing, as this class has no variable fields.
   */
  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }

    /**
     * No observed fields are registered (local field count 0), so no field change ever marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
