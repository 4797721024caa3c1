/*
 * Builds the HomeBinding for a LinearLayout-rooted home screen. The static table ties 22 resource
 * ids to slots 1–22 of the array that mapBindings fills, and the private constructor casts each
 * slot into the matching HomeBinding field. No variables or observable fields are bound, so after
 * construction the only state is dirtyFlags, read and written under the instance lock.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether that has happened yet.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;
import com.dranelio.easyexplorer.common.ui.view.NoAnimViewPager;
import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.PagerSlidingTabStrip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class HomeBindingImpl extends HomeBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The slot numbers must line up with the casts in the private constructor. For example,
        // tv_view is put at 21, so bindings[21] is cast to TextView and becomes tvView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.banner_view, 1);
        viewsWithIds.put(R.id.bottomTabSlid, 2);
        viewsWithIds.put(R.id.ll_bottom_tip, 3);
        viewsWithIds.put(R.id.bottomVp, 4);
        viewsWithIds.put(R.id.cb_see, 5);
        viewsWithIds.put(R.id.device_info, 6);
        viewsWithIds.put(R.id.device_name, 7);
        viewsWithIds.put(R.id.disk_card, 8);
        viewsWithIds.put(R.id.disk_progress, 9);
        viewsWithIds.put(R.id.menu_recyclerview, 10);
        viewsWithIds.put(R.id.menu_recyclerview_second, 11);
        viewsWithIds.put(R.id.message, 12);
        viewsWithIds.put(R.id.srl_layout, 13);
        viewsWithIds.put(R.id.root_stat_layout, 14);
        viewsWithIds.put(R.id.scan_code, 15);
        viewsWithIds.put(R.id.fakeStatusbar, 16);
        viewsWithIds.put(R.id.toolbar, 17);
        viewsWithIds.put(R.id.tv_disk, 18);
        viewsWithIds.put(R.id.tv_storage_name, 19);
        viewsWithIds.put(R.id.tv_switch, 20);
        viewsWithIds.put(R.id.tv_view, 21);
        viewsWithIds.put(R.id.view_red_point, 22);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 23 is the 22 mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type does not match its cast throws ClassCastException while the binding is
        // being created; for example, a view other than a CheckBox under cb_see at slot 5.
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[1]
                , (PagerSlidingTabStrip) bindings[2]
                , (LinearLayout) bindings[3]
                , (NoAnimViewPager) bindings[4]
                , (CheckBox) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (ImageView) bindings[12]
                , (SmartRefreshLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[15]
                , (FakeStatusBar) bindings[16]
                , (Toolbar) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (View) bindings[22]);
        // dirtyFlags starts with every bit set. invalidateAll at the end of the constructor then
        // replaces it with 1 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called after the synchronized block, so scheduling the rebind does not
        // hold the monitor that executeBindings and hasPendingBindings also take.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
