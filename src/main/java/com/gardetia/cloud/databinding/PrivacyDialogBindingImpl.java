/*
 * Maps the inflated privacy dialog into eight slots, with the RelativeLayout root at 0 and seven
 * ids at 1 to 7. The seven children go to PrivacyDialogBinding and the root is kept here. After
 * clearing the root's tag it attaches the binding to the root and queues a pass; since nothing is
 * bound or observed, that pass only zeroes dirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding {

  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ll_content, 1);
    viewsWithIds.put(R.id.tv_tips, 2);
    viewsWithIds.put(R.id.tv_view_course, 3);
    viewsWithIds.put(R.id.tv_manual_config, 4);
    viewsWithIds.put(R.id.tv_disagree, 5);
    viewsWithIds.put(R.id.tv_agree, 6);
    viewsWithIds.put(R.id.iv_close, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public PrivacyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, PrivacyDialogBindingImpl.includes, PrivacyDialogBindingImpl.viewsWithIds));
  }
  private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the base parameters: close 7, content 1, agree 6, disagree 5, manual config 4,
    // tips 2, view course 3. Five of these are TextViews, so a wrong index still compiles but
    // binds the wrong text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root, cast to RelativeLayout; a layout whose root is another type would throw
    // ClassCastException here at construction.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
