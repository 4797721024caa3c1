/*
 * Base binding pairing a CommonTabLayout with a ViewPager2, both stored as public final fields by
 * the constructor; this class does nothing to keep the two in step.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
  public final CommonTabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected BaseTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
