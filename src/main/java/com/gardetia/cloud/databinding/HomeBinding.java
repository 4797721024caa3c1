/*
 * Exposes the 22 views of a home screen as final fields. They include a BannerViewPager, a
 * PagerSlidingTabStrip with a NoAnimViewPager, two RecyclerView menus, a SmartRefreshLayout, and a
 * FakeStatusBar with a Toolbar, plus text, image, progress and layout views. HomeBindingImpl finds
 * each view by id and passes them to the protected constructor. That constructor forwards the
 * component, root and field count to ViewDataBinding and then stores the views; nothing here reads
 * or changes them afterwards.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;
import com.dranelio.easyexplorer.common.ui.view.NoAnimViewPager;
import com.gardetia.cloud.ui.widget.PagerSlidingTabStrip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final PagerSlidingTabStrip bottomTabStrip;

    @NonNull
    public final LinearLayout bottomTipLayout;

    @NonNull
    public final NoAnimViewPager bottomViewPager;

    @NonNull
    public final CheckBox cbSee;

    @NonNull
    public final LinearLayout deviceInfo;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final LinearLayout diskCard;

    @NonNull
    public final ProgressBar diskProgress;

    /**
     * menuRecyclerView and menuRecyclerViewSecond share a type and are told apart only by the id
     * HomeBindingImpl maps each from: menu_recyclerview at slot 10 and menu_recyclerview_second at
     * slot 11.
     */
    @NonNull
    public final RecyclerView menuRecyclerView;

    @NonNull
    public final RecyclerView menuRecyclerViewSecond;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rootStatLayout;

    @NonNull
    public final ImageView scanCodeIcon;

    @NonNull
    public final FakeStatusBar statusBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDisk;

    @NonNull
    public final TextView tvStorageName;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvView;

    /**
     * Declared as a plain View, so any view type placed under its id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View viewRedPoint;

    /**
     * Parameters are stored in declaration order. Runs of the same type, such as the four trailing
     * TextViews, let a swapped argument compile, so a caller must keep the order HomeBindingImpl
     * uses: slot 1 for bannerView through slot 22 for viewRedPoint.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager bannerView,
            PagerSlidingTabStrip bottomTabStrip,
            LinearLayout bottomTipLayout,
            NoAnimViewPager bottomViewPager,
            CheckBox cbSee,
            LinearLayout deviceInfo,
            TextView deviceName,
            LinearLayout diskCard,
            ProgressBar diskProgress,
            RecyclerView menuRecyclerView,
            RecyclerView menuRecyclerViewSecond,
            ImageView messageIcon,
            SmartRefreshLayout refreshLayout,
            LinearLayout rootStatLayout,
            ImageView scanCodeIcon,
            FakeStatusBar statusBar,
            Toolbar toolbar,
            TextView tvDisk,
            TextView tvStorageName,
            TextView tvSwitch,
            TextView tvView,
            View viewRedPoint) {
        // The superclass is built first and only then are the final fields assigned, so none of
        // them holds a view while the ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.bottomTabStrip = bottomTabStrip;
        this.bottomTipLayout = bottomTipLayout;
        this.bottomViewPager = bottomViewPager;
        this.cbSee = cbSee;
        this.deviceInfo = deviceInfo;
        this.deviceName = deviceName;
        this.diskCard = diskCard;
        this.diskProgress = diskProgress;
        this.menuRecyclerView = menuRecyclerView;
        this.menuRecyclerViewSecond = menuRecyclerViewSecond;
        this.messageIcon = messageIcon;
        this.refreshLayout = refreshLayout;
        this.rootStatLayout = rootStatLayout;
        this.scanCodeIcon = scanCodeIcon;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.tvDisk = tvDisk;
        this.tvStorageName = tvStorageName;
        this.tvSwitch = tvSwitch;
        this.tvView = tvView;
        this.viewRedPoint = viewRedPoint;
    }
}
