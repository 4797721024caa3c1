/*
 * Binds the phone login layout: the tips text, the phone and account inputs and the confirm
 * button. mapBindings fills a five-slot array from the root, and the private constructor casts
 * slots 1 to 4 for InputBindingBase while keeping slot 0, the root, as mboundView0. A lock-guarded
 * long of dirty flags tracks pending rebinds; with no variables, binding just clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class PhoneLoginBinding extends InputBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is kept for the root, so the four ids go to slots 1 to 4.
    sViewsWithIds.put(R.id.tv_tips, 1);
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_account, 3);
    sViewsWithIds.put(R.id.sure, 4);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true even before markAllDirty runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PhoneLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 3, 2, 4, 1: the EditText from et_account, the RelativeLayout from
    // et_phone, the Button from sure and the TextView from tv_tips.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (RelativeLayout) bindings[2]
        , (Button) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flags go from -1 to 0x1 here, and a rebind is requested.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only binding work is resetting the flags, after which hasPendingBindings returns
        // false.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id and keeps nothing.
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }
}
