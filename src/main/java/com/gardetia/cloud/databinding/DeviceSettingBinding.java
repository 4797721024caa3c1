/*
 * Binds the device settings layout to typed view references. The public constructor lets
 * ViewDataBinding.mapBindings sort the root's views into an eight-slot array, and the private
 * constructor casts the slots and hands them to the base class in that class's parameter order. A
 * single long of dirty flags, guarded by the object lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. setVariable accepts variable id 1 and routes it
 * to setDevice.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.widget.ClearEditText;

public class DeviceSettingBinding extends DeviceSettingBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 of the bindings array goes to the root view, so the seven ids take slots 1 to 7.
    sViewsWithIds.put(R.id.rl_choose_device, 1);
    sViewsWithIds.put(R.id.tv_device_serial, 2);
    sViewsWithIds.put(R.id.iv_device_enter, 3);
    sViewsWithIds.put(R.id.et_device_name, 4);
    sViewsWithIds.put(R.id.tv_current_path, 5);
    sViewsWithIds.put(R.id.tv_choose_path, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true before markAllDirty narrows the flags.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DeviceSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 8 covers slot 0 for the root plus slots 1 through 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeviceSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order: btnConfirm comes first
    // but reads slot 7, where btn_confirm was mapped. Local field count 0 means no observable
    // fields are watched.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (ClearEditText) bindings[4]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once the view is held in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after every view field is assigned, so the flags go from -1 to 0x2 and the
    // requested rebind sees a finished binding.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Unlike the other bindings here, the full set is bit 0x2, not 0x1; hasPendingBindings() only checks for
        // nonzero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no bound expressions there is nothing to apply, so binding only clears the flags
        // and hasPendingBindings turns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only id 1 returns true; its value is cast to DeviceBean first, so a non-null value of another
   * type throws ClassCastException. Every other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        case 1 :
            setDevice((DeviceBean) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setDevice(@Nullable DeviceBean device) {
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
