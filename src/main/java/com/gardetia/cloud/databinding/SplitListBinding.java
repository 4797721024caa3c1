/*
 * Binds a two-pane list layout to BaseSplitListBinding: the id table gives the left recycler,
 * divider, right layout and right recycler slots 1 to 4, mapBindings fills them plus the
 * LinearLayout root in slot 0, and the constructor reorders them to the base constructor's
 * parameters. With no variables or observed fields, the rebind cycle only sets and clears one
 * dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class SplitListBinding extends BaseSplitListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_left_rv, 1);
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.ll_right, 3);
    sViewsWithIds.put(R.id.main_right_rv, 4);
  }
  // views
  private final LinearLayout mboundView0;

  public SplitListBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SplitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as slots 3, 1, 4, 2: right layout, left recycler, right recycler, then the divider
    // cast to a plain View.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag after mapping and records this binding on the root via setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Nonzero while a rebind is pending.
   */
  private long dirtyFlags = -1;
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

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
