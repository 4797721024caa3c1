/*
 * Binds the empty-state layout. The id table gives each named child a slot, mapBindings fills a
 * seven-slot array from the root view, and the constructor hands the slots to the base class in
 * its parameter order. No variables are bound, so the dirty flag is the only state that changes
 * after construction.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class EmptyStateBinding extends AbstractEmptyStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a resource id to a slot in the bindings array; slot 0 is kept for the root
    // view, so the six ids use slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_empty, 1);
    sViewsWithIds.put(R.id.view_mid, 2);
    sViewsWithIds.put(R.id.tv_msg, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.tv_ref, 5);
    sViewsWithIds.put(R.id.view_bottom, 6);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 7 is one more than the largest slot index, 6, since slot 0 holds the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (View) bindings[6]
        , (View) bindings[2]
        );
    // The root view is the emptyRootLayout field, which the super call has just filled from
    // bindings[0], so its tag is cleared through that field rather than through a separate root
    // field.
    this.emptyRootLayout.setTag(null);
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
