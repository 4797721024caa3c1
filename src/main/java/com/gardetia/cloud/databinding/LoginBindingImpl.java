/*
 * Maps the inflated login layout into fifteen slots, with the LinearLayout root at 0 and fourteen
 * ids at 1 to 14. The fourteen children go to LoginBinding2 and the root is kept here. The
 * constructor then clears the root's tag, attaches the binding to the root and queues a pass. No
 * variables or observed fields exist, so executeBindings only zeroes dirtyFlags and setVariable
 * stores nothing.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class LoginBindingImpl extends LoginBinding2 {

  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fake_status_bar, 1);
    viewsWithIds.put(R.id.back, 2);
    viewsWithIds.put(R.id.phone, 3);
    // The left id is read from a library's R class, so the view must use that library id to be
    // found for slot 4.
    viewsWithIds.put(is.xyz.mpv.R.id.left, 4);
    viewsWithIds.put(R.id.et_account, 5);
    viewsWithIds.put(R.id.rl_verifycode, 6);
    viewsWithIds.put(R.id.et_verifycode, 7);
    viewsWithIds.put(R.id.get_register_code_btn, 8);
    viewsWithIds.put(R.id.password, 9);
    viewsWithIds.put(R.id.et_password, 10);
    viewsWithIds.put(R.id.cb_see, 11);
    viewsWithIds.put(R.id.show, 12);
    viewsWithIds.put(R.id.btn_login, 13);
    viewsWithIds.put(R.id.tv_multi, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 is the highest slot, 14, plus one for the root's slot 0; adding an id to
    // viewsWithIds means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, LoginBindingImpl.includes, LoginBindingImpl.viewsWithIds));
  }
  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow LoginBinding2's parameter order, so slots are picked out of sequence, for
    // example btn_login from 13 and et_password from 10. Three ClearEditText and three
    // RelativeLayout slots share types, so a swap would still compile.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[13]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
        , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[5]
        , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[10]
        , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[7]
        , (com.dranelio.easyexplorer.common.ui.view.FakeStatusBar) bindings[1]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (com.gardetia.cloud.ui.widget.MultiActionTextView) bindings[14]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write with; a long field
      // is not written atomically without it, so the lock keeps the flag from being seen
      // half-updated between threads.
      if (dirtyFlags != 0) {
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
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
