/*
 * Base binding for a paged screen that pairs a MagicIndicator tab strip with a ViewPager2.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BaseMagicIndicatorBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager;

  /**
   * Only the indicator and the pager are stored; the FrameLayout argument is reachable only
   * through the view tree.
   */
  protected BaseMagicIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
