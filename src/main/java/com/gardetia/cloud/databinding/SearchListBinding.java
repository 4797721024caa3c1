/*
 * Binds the search list screen: a filter row, a search bar, a refresh layout and a RecyclerView
 * under a RelativeLayout root. mapBindings fills a nine-slot array, and the private constructor
 * casts slots 1 to 8 for the base class in its parameter order, keeping slot 0 as the root. A
 * lock-guarded dirty-flag long tracks pending rebinds; with no variables, binding only clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListBinding extends SearchListBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 belongs to the root, so these eight ids take slots 1 to 8.
    sViewsWithIds.put(R.id.filter, 1);
    sViewsWithIds.put(R.id.filter_str, 2);
    // This id comes from the is.xyz.mpv R class, not com.gardetia.android.R, so it follows that
    // package's resources.
    sViewsWithIds.put(is.xyz.mpv.R.id.icon, 3);
    sViewsWithIds.put(R.id.ll_search_bar, 4);
    sViewsWithIds.put(R.id.ll_search, 5);
    sViewsWithIds.put(R.id.iv_filter, 6);
    sViewsWithIds.put(R.id.refreshlayout, 7);
    sViewsWithIds.put(R.id.mRecyclerView, 8);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true from construction.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read as 1, 2, 3, 6, 5, 4, 8, 7 to fit the base order; for example ivFilter comes
    // fourth but reads slot 6, where iv_filter was mapped.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags from -1 to 0x1 and requests a rebind after every field is assigned.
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
        // Binding only clears the flags, so hasPendingBindings turns false.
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
    // Returns true for every id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
