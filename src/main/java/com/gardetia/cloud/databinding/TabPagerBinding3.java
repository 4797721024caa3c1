/*
 * Holds a CommonTabLayout and a ViewPager2 from a tab pager layout as public final fields over the
 * data binding base class. TabPagerBindingImpl locates both views and passes them in, tab layout
 * first.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    public final CommonTabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
