/*
 * Binds the settings layout. Fifteen child ids each get a slot from 1 to 15, and mapBindings fills
 * a sixteen-slot array from the root view. The private constructor casts each slot to its view
 * type and passes it to the base class in parameter order, keeping the root LinearLayout from slot
 * 0 itself. With no variables or observable fields, the dirty flag is the only state that changes
 * after construction: invalidateAll() sets it and requests a rebind, and executeBindings() clears
 * it without touching any view.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public class SettingsBinding2 extends AbstractSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fakeStatusbar, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.tel, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.device_layout, 5);
    sViewsWithIds.put(R.id.rl_remote_download, 6);
    sViewsWithIds.put(R.id.rl_media_center, 7);
    sViewsWithIds.put(R.id.root_layout, 8);
    sViewsWithIds.put(R.id.auto_backup, 9);
    sViewsWithIds.put(R.id.cache_manager, 10);
    sViewsWithIds.put(R.id.rl_debug, 11);
    sViewsWithIds.put(R.id.update, 12);
    sViewsWithIds.put(R.id.arrow, 13);
    sViewsWithIds.put(R.id.version, 14);
    sViewsWithIds.put(R.id.shutdown, 15);
  }

  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 16 is the largest slot, 15 for shutdown, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so arrow from slot
    // 13 comes first. Slot 8 is the child with id root_layout, not the root view, which is slot 0
    // and stays in mboundView0.
    super( bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[5]
        , (FakeStatusBar) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[15]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
      // The flag is set under the lock before requestRebind() runs outside it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    /**
     * Returns false because the base was given a field count of 0, so there are no observed fields
     * whose change could trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
