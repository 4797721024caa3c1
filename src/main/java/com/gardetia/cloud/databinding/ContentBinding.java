package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import is.xyz.mpv.R;

/**
 * Binds a layout whose root is a LinearLayout, with two looked-up views.
 */
public class ContentBinding extends AbstractContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // This id is taken from is.xyz.mpv.R, while the next one comes from com.gardetia.android.R.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(com.gardetia.android.R.id.addShare, 2);
  }

  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus ids 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes contentContainer and slot 1 becomes homeContent, following the superclass
    // parameter order.
    super( bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Resets the dirty flags. */
  @Override
  protected void executeBindings() {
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
      mDirtyFlags = 1L;
    }
    // The flag is set under the lock before requestRebind() runs outside it.
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
