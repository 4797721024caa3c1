/*
 * Binds a tabbed pager layout: a RecyclerView, an add button row, a MagicIndicator and a
 * ViewPager2 inside a FrameLayout, under a LinearLayout root. mapBindings fills a six-slot array,
 * and the private constructor casts slots 1 to 5 for the base class and keeps the root. A
 * lock-guarded dirty-flag long is set by invalidateAll and cleared by executeBindings; no
 * variables are bound.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gardetia.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPagerBinding2 extends TabPagerBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 holds the root, so these five ids take slots 1 to 5.
    sViewsWithIds.put(R.id.rv_layout, 1);
    sViewsWithIds.put(R.id.ll_add, 2);
    sViewsWithIds.put(R.id.viewpager_linear, 3);
    sViewsWithIds.put(R.id.magic_indicator, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  /**
   * All bits start set, so hasPendingBindings() returns true from construction.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TabPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is add, indicator, list, pager, container, so slots 2, 4, 1, 5, 3 are read; for
    // example viewPager comes fourth and reads slot 5.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (MagicIndicator) bindings[4]
        , (RecyclerView) bindings[1]
        , (ViewPager2) bindings[5]
        , (FrameLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves the flags from -1 to 0x1 after every field is set, then requests a rebind.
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
        // Nothing is evaluated, so binding just clears the flags.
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
    // Returns true for any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
