/*
 * Maps the file action bar layout into six slots, with the LinearLayout root at 0 and the five
 * listed ids at 1 to 5. The children go to FileActionBarBinding and the root is kept here. After
 * clearing the root's tag and attaching itself, it queues a pass; executeBindings then only zeroes
 * dirtyFlags, and onFieldChange reports no change since nothing is observed.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class FileActionBarBindingImpl extends FileActionBarBinding  {

  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titlebar, 1);
    // This id comes from a library's R class, not the app's, so the view in the layout must use
    // that same resource id to land in slot 2.
    viewsWithIds.put(is.xyz.mpv.R.id.content, 2);
    viewsWithIds.put(R.id.bottom_action, 3);
    viewsWithIds.put(R.id.create_folder, 4);
    viewsWithIds.put(R.id.copy, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FileActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FileActionBarBindingImpl.includes, FileActionBarBindingImpl.viewsWithIds));
  }

  private FileActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: 3, 2, 5, 4, 1; swapping two slots of
    // the same type would compile but wire the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Read under the same lock that invalidateAll and executeBindings write with, so a reader sees
    // either a pending value or zero.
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
