/*
 * Binds a list item layout: a RelativeLayout root wrapping a RecyclerView. mapBindings fills two
 * slots, the constructor passes slot 1 to the base class and keeps slot 0 as the root, then
 * invalidateAll flags a rebind. Flags live in one long under the object lock; with no variables,
 * executeBindings only clears them.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class RecyclerItemBinding extends RecyclerItemBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is taken by the root, so rv_layout gets slot 1.
    sViewsWithIds.put(R.id.rv_layout, 1);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true from construction.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public RecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are enough: root at 0, list at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    // The layout root must be a RelativeLayout here; any other root type fails this cast.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves the flags from -1 to 0x1 and schedules a rebind once every field is set.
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
        // Nothing is bound, so this resets the flags and hasPendingBindings goes false.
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
    // Returns true for any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
