/*
 * Binds a filterable list screen to BaseFilterListBinding: the id table gives eight views slots 1
 * to 8, mapBindings fills them with the RelativeLayout root in slot 0, and the constructor casts
 * each slot to the type the base constructor expects in its positional order. The base keeps six
 * of them as fields. Because no variables or observed fields exist, invalidateAll and
 * executeBindings only set and clear a single dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class FilterListBinding extends BaseFilterListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are indexes into the bindings array; for example R.id.refreshlayout in slot 7
    // reaches the base as refreshLayout and R.id.mRecyclerView in slot 8 as recyclerView.
    sViewsWithIds.put(R.id.filter, 1);
    sViewsWithIds.put(R.id.filter_str, 2);
    // This id comes from the is.xyz.mpv R class rather than com.gardetia.android.R, so the layout
    // must use that same id for slot 3 to be found.
    sViewsWithIds.put(is.xyz.mpv.R.id.icon, 3);
    sViewsWithIds.put(R.id.ll_search_bar, 4);
    sViewsWithIds.put(R.id.ll_search, 5);
    sViewsWithIds.put(R.id.iv_filter, 6);
    sViewsWithIds.put(R.id.refreshlayout, 7);
    sViewsWithIds.put(R.id.mRecyclerView, 8);
  }
  // views
  private final RelativeLayout mboundView0;

  public FilterListBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not the slot numbers: slot 6 (iv_filter) comes
    // before slots 5 and 4, and the recycler in slot 8 before the refresh layout in slot 7.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        );
    // The root is a RelativeLayout here, so slot 0 is cast to that type; a different root type in
    // the layout would throw ClassCastException.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll lowers it to 1 until executeBindings
   * clears it.
   */
  private long dirtyFlags = -1;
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
   * Returns true for any id; nothing is stored.
   */
  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }

    /**
     * No local fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
