/*
 * Binds the server settings layout: an address editor, a second editor, a path selector and a
 * confirm button under a LinearLayout root. mapBindings fills a five-slot array, and the private
 * constructor casts slots 1 to 4 for the base class and keeps slot 0 as the root. A dirty-flag
 * long under the object lock tracks pending rebinds; executeBindings only clears it because
 * nothing is bound.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeButton;
import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;

public class ServerSettingBinding extends ServerSettingBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root's, so the four ids fill slots 1 to 4.
    sViewsWithIds.put(R.id.view_ip, 1);
    sViewsWithIds.put(R.id.view_set_ali, 2);
    sViewsWithIds.put(R.id.view_select_path, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true from construction on.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ServerSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ServerSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is button, ip, path, ali, so slots 4, 1, 3, 2 are read; view_ip and
    // view_set_ali are both cast to ViewEdit.
    super(bindingComponent, root, 0
        , (ShapeButton) bindings[4]
        , (ViewEdit) bindings[1]
        , (ViewSelect) bindings[3]
        , (ViewEdit) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, moving the flags from -1 to 0x1 and requesting a rebind.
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
        // Binding consists only of resetting the flags.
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
    // Returns true whatever the id, storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
