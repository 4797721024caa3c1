/*
 * Binds a refreshable list layout: a FrameLayout root with a SmartRefreshLayout and a
 * RecyclerView. mapBindings fills three slots, and the constructor passes the list and refresh
 * layout to the base class and keeps the root. A lock-guarded dirty-flag long is set by
 * invalidateAll and cleared by executeBindings; no variables are bound.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding2 extends RefreshListBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 goes to the root; srl_layout gets slot 1 and rv_layout slot 2.
    sViewsWithIds.put(R.id.srl_layout, 1);
    sViewsWithIds.put(R.id.rv_layout, 2);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true from construction.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public RefreshListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, refresh layout and list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the list first, so slot 2 is read before slot 1.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flags move from -1 to 0x1 here, once all fields are assigned, and a rebind is requested.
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
        // Binding only clears the flags because the layout has no expressions.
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
    // Returns true for any id; no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
