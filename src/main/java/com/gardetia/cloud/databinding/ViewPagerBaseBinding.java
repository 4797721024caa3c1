/*
 * Abstract base that exposes a ViewPager, a PagerSlidingTabStrip and a TitleBar as public final
 * fields. Each is set once in the constructor, after ViewDataBinding gets the component, root and
 * local field count. The parent layout argument has no field of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gardetia.cloud.ui.widget.PagerSlidingTabStrip;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

@SuppressWarnings("unused")
public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    public final ViewPager viewPager;

    public final PagerSlidingTabStrip tabStrip;

    public final TitleBar titleBar;

    protected ViewPagerBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  ViewPager viewPager, LinearLayout parentLayout, PagerSlidingTabStrip tabStrip, TitleBar titleBar) {
        super(dataBindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
        this.titleBar = titleBar;
    }
}
