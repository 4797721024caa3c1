/*
 * Holds a tabbed screen's CommonTabLayout, TitleBar and ViewPager2 as final public fields, set
 * once from the views a subclass constructor passes in.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final CommonTabLayout tabLayout;
    public final TitleBar titleBar;
    public final ViewPager2 viewPager;

    /**
     * toolbar is stored as titleBar and vpLayout as viewPager.
     */
    protected TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CommonTabLayout tabLayout, TitleBar toolbar, ViewPager2 vpLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = toolbar;
        this.viewPager = vpLayout;
    }
}
