/*
 * Exposes the tab pager's add row, indicator, list and ViewPager2 as public final fields. The
 * constructor sets up ViewDataBinding first, then assigns these fields from its arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class TabPagerBindingBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * llAdd and viewpagerLinear are both layouts; position alone decides which argument fills llAdd,
   * so a subclass must pass them in this order.
   */
  protected TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout llAdd, @NonNull MagicIndicator magicIndicator,
        @NonNull RecyclerView rvLayout, @NonNull ViewPager2 viewPager,
        @Nullable FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.magicIndicator = magicIndicator;
    this.rvLayout = rvLayout;
    this.viewPager = viewPager;
  }
}
