/*
 * Binds a file list row to BaseFileItemBinding: mapBindings places the root RelativeLayout in slot
 * 0 and six row views in slots 1 to 6 per the id table, and the constructor casts them into the
 * base constructor's positional order. It declares no variables, so its rebind cycle only sets and
 * clears one dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class FileItemBinding3 extends BaseFileItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_type, 1);
    // This id comes from another package's R class, so the row layout's content view must carry
    // that id for slot 2 to be filled.
    sViewsWithIds.put(is.xyz.mpv.R.id.content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_size, 5);
    sViewsWithIds.put(R.id.img_selection, 6);
  }

  public FileItemBinding3(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FileItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root RelativeLayout, already stored by the base as rootLayout, so its tag is
    // cleared through that field instead of a separate mboundView0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1 (every bit set), then the constructor's invalidateAll replaces it with 1.
   */
  private long dirtyFlags = -1;
  /**
   * Only resets the flag; no row view takes a value from this binding.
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
  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
