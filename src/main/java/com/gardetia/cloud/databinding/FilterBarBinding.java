/*
 * Binds a sort bar layout to PopupFilterBinding: the id table lists each filter label id followed
 * by its orderby icon id, mapBindings fills slots 1 to 8 with the root in slot 0, and the
 * constructor passes the four TextViews and then the four ImageViews to the superclass. No
 * variables are declared, so the rebind cycle just sets and clears one dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class FilterBarBinding extends PopupFilterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Odd slots hold filter_* TextViews and even slots their iv_orderby_* ImageViews; for example
   * R.id.filter_size goes to slot 3 and R.id.iv_orderby_size to slot 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.filter_time, 1);
    sViewsWithIds.put(R.id.iv_orderby_time, 2);
    sViewsWithIds.put(R.id.filter_size, 3);
    sViewsWithIds.put(R.id.iv_orderby_size, 4);
    sViewsWithIds.put(R.id.filter_file_type, 5);
    sViewsWithIds.put(R.id.iv_orderby_file_type, 6);
    sViewsWithIds.put(R.id.filter_file_name, 7);
    sViewsWithIds.put(R.id.iv_orderby_file_name, 8);
  }
  // views
  private final LinearLayout mboundView0;

  public FilterBarBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the LinearLayout root at 0 plus the eight mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run from the highest slot down: file name (7), file type (5), size (3), time (1),
    // then icons 8, 6, 4 and 2, so labels and icons reach the superclass in name, type, size, time
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag after mapping and records this binding on the root through setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Nonzero means a rebind is pending; invalidateAll in the constructor sets it to 1.
   */
  private long dirtyFlags = -1;
  /**
   * Only clears the flag, as no view here is driven by a binding expression.
   */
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

    /**
     * With no observed fields, a change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
