/*
 * Binds a form field layout made of a title, a required marker and a ClearEditText under a
 * RelativeLayout root. mapBindings fills a four-slot array, and the private constructor casts the
 * slots and passes them to the base class. A dirty-flag long under the object lock records a
 * pending rebind; binding itself only clears it, since the layout has no variables.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;

public class FormFieldBinding2 extends FormFieldBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root keeps slot 0; these ids take slots 1 to 3.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_required, 2);
    sViewsWithIds.put(R.id.edt_content, 3);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true from construction.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FormFieldBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three mapped views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FormFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is content, required, title, so slots 3, 2, 1 are read in reverse.
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root view's tag is cleared once it is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the flags move from -1 to 0x1 and the scheduled rebind
    // finds a complete binding.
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
        // Nothing is evaluated here, so this only clears the flags that invalidateAll set.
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
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
