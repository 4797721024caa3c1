package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;

/**
 * Binds the device form layout. The nine ids below are looked up once and passed to
 * RegisterBinding by position.
 */
public class BindDeviceBinding extends RegisterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The value stored with each id is its slot in the bindings array. Slot 0 holds the root, so
    // ids start at 1.
    sViewsWithIds.put(R.id.rl_choose_device, 1);
    sViewsWithIds.put(R.id.tv_left, 2);
    sViewsWithIds.put(R.id.tv_provider, 3);
    sViewsWithIds.put(R.id.iv_device_enter, 4);
    sViewsWithIds.put(R.id.edt_device_name, 5);
    sViewsWithIds.put(R.id.edt_endpoint, 6);
    sViewsWithIds.put(R.id.edt_access_key, 7);
    sViewsWithIds.put(R.id.edt_secret_access_key, 8);
    sViewsWithIds.put(R.id.btn_bind, 9);
  }

  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public BindDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 10 is the slot count: the root plus the nine ids above. Adding an id means raising this
    // number.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BindDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. The argument order must follow
    // RegisterBinding's parameter order.
    super( bindingComponent, root, 0
        , (Button) bindings[9]
        , (ClearEditText) bindings[7]
        , (ClearEditText) bindings[5]
        , (ClearEditText) bindings[6]
        , (ClearEditText) bindings[8]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Resets the dirty flags. */
  @Override
  protected void executeBindings() {
    // This uses the same lock as hasPendingBindings() and markDirtyAndRebind, so a reset cannot interleave with a
    // concurrent mark.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /** Accepts every variable id. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /** Returns true while the dirty flags are set. */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // The flag is written under the lock, and requestRebind() is then called outside it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
