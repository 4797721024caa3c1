package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

/**
 * Binds the splash layout. The root is a LinearLayout, and only one child id is looked up.
 */
public class SplashBinding extends AbstractSplashBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1. Slot 0 is the root, which is passed on as rootLayout.
    sViewsWithIds.put(R.id.iv_splash, 1);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root plus iv_splash.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // rootLayout is slot 0, so this clears the root's tag.
    this.rootLayout.setTag(null);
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
      // The flag is written under the same lock that executeBindings() and hasPendingBindings() use.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
