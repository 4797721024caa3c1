/*
 * Binds the file actions layout: mapBindings fills a seven-slot array from the root, and the
 * private constructor casts the slots and passes them to the base class. The root, in slot 0, is
 * kept as mboundView0. A dirty-flag long under the object lock tracks whether a rebind is pending.
 * The layout has no variables or observable fields, so binding only clears that flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class FileActionsBinding extends FileActionsBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 goes to the root, so the six ids fill slots 1 to 6.
    sViewsWithIds.put(R.id.view_line, 1);
    sViewsWithIds.put(R.id.download, 2);
    sViewsWithIds.put(R.id.copy, 3);
    sViewsWithIds.put(R.id.move, 4);
    sViewsWithIds.put(R.id.delete, 5);
    sViewsWithIds.put(R.id.more_action, 6);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true from construction.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FileActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 for the root plus 1 to 6 for the mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FileActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is copy, delete, download, more, move, line, so the slots read are 3, 5, 2, 6, 4,
    // 1. Slot 1, view_line, is cast only to View.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (View) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves the flags from -1 to 0x1 and asks ViewDataBinding to schedule a rebind instead of
    // binding at once.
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
        // Clearing is all that binding does here; hasPendingBindings then reports false.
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
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
