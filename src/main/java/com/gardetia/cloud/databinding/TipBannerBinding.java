/*
 * Binds the tip banner layout. Five child ids are mapped to slots 1 to 5, and mapBindings fills a
 * six-slot array from the root. The constructor passes the two buttons, close icon, tip row and
 * RecyclerView to the base class while keeping the root LinearLayout. Because no variables are
 * bound, setVariable() ignores its arguments and executeBindings() only resets the dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class TipBannerBinding extends AbstractTipBannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top_tip, 1);
    sViewsWithIds.put(R.id.iv_tip_close, 2);
    sViewsWithIds.put(R.id.rv_layout, 3);
    sViewsWithIds.put(R.id.btn_buy_new, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }

  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public TipBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TipBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, so btn_buy_new (slot 4) and btn_confirm (slot 5)
    // come before iv_tip_close (slot 2), ll_top_tip (slot 1) and rv_layout (slot 3).
    super( bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[3]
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
     * No observable fields were registered (count 0 in the super call), so this returns false and
     * never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
