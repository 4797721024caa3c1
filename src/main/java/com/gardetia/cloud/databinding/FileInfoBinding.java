/*
 * Binds the file-details layout. Four child ids are mapped to slots 1 to 4, and mapBindings fills
 * a five-slot array from the root. The constructor passes the button and three TextViews to the
 * base class, then keeps the root LinearLayout itself. It binds no variables, so executeBindings()
 * only clears the dirty flag that invalidateAll() sets.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class FileInfoBinding extends AbstractFileInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_file_name, 1);
    sViewsWithIds.put(R.id.tv_file_size, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
  }

  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public FileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in by parameter order, not slot order: btn_confirm from slot 4 comes first as
    // confirmButton, then tv_file_name, tv_file_size and tv_tips from slots 1 to 3.
    super( bindingComponent, root, 0
        , (Button) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
    // stores this binding on the root so it can be fetched from the view, and invalidateAll()
    // requests the first binding pass.
    this.mboundView0.setTag(null);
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
