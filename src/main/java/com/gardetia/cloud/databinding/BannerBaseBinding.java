/*
 * Abstract base for the binding of a banner screen. Its constructor receives two banners, a tab
 * strip, a pager, a toolbar, the loading and empty-state views, two lists, a refresh layout and
 * several images and texts. It passes the component, root and local field count to ViewDataBinding
 * and exposes only the content layout as a public final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.cloud.ui.widget.PagerSlidingTabStrip;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;
import com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

@SuppressWarnings("unused")
public abstract class BannerBaseBinding extends ViewDataBinding {

    /**
     * The one view that callers can reach through this base. It is assigned once, in the
     * constructor.
     */
    public final LinearLayout contentLayout;

    protected BannerBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                com.youth.banner.Banner bannerPicture, PagerSlidingTabStrip bannerIndicator,
                                NoScrollViewPager bannerPager, LinearLayout contentLayout, LinearLayout emptyLayout
            , TextView emptyText, ImageView emptyImage, FakeStatusBar fakeStatusBar, RelativeLayout headerLayout
            , LinearLayout loadingLayout, RecyclerView recyclerView, RecyclerView recyclerViewCategory, ImageView searchImage
            , ImageView backImage, SmartRefreshLayout smartRefresh, ImageView moreImage, Toolbar toolbar
            , com.youth.banner.Banner topicBanner, TextView toolbarTitle) {
        // ViewDataBinding's constructor must run before any field is set, and it takes the local
        // field count that subclasses pass in.
        super(dataBindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
