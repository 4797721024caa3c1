/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView. mapBindings fills a two-slot
 * array; slot 1 goes to the base class as the list, and slot 0 stays here as the root. A
 * lock-guarded dirty-flag long goes from -1 to 0x1 in invalidateAll and to 0 in executeBindings.
 * The layout declares no variables or observable fields.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class RecyclerBinding3 extends RecyclerBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0, so rv_layout gets slot 1.
    sViewsWithIds.put(R.id.rv_layout, 1);
  }
  /**
   * All bits start set until executeBindings() clears them, so hasPendingBindings() starts out true.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold a RecyclerView, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after mboundView0 is set, so the first rebind never sees an unassigned field.
    invalidateAll();
  }

  public void invalidateAll() {
    // The lock covers a long field, whose unsynchronized writes may be split; hasPendingBindings() reads it under
    // the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Binding here consists only of clearing the flags.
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
    // Returns true whatever the id, with nothing stored.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no observed field exists that
        // could change.
        return false;
    }
}
