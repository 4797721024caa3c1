/*
 * Binds the home screen. Eighteen ids are mapped into a 19-slot array, and every slot, the root
 * included, goes to BannerBaseBinding. The class therefore holds no root field of its own, and it
 * clears the tag on the base class's contentLayout instead. Rebind state is a single dirtyFlags
 * value guarded by this object's lock: -1 at construction, 1 after invalidateAll, and 0 after
 * executeBindings. Because executeBindings writes nothing into the views, the banners, menus, tab
 * strip and pager are filled elsewhere, through the base-class fields.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.PagerSlidingTabStrip;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;
import com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeBinding3 extends BannerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    static {
        // Ids take slots 1 to 18 and the root takes slot 0, so 19 is passed to mapBindings. Any id
        // that mapBindings cannot find in the view tree leaves a null slot, and the matching base
        // field receives null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fakeStatusbar, 2);
        sViewsWithIds.put(R.id.device_info, 3);
        sViewsWithIds.put(R.id.title_left_icon, 4);
        sViewsWithIds.put(R.id.device_name, 5);
        sViewsWithIds.put(R.id.down_arrow, 6);
        // This ID comes from the is.xyz.mpv R class rather than com.gardetia.android.R. Slot 7 is
        // filled only if the layout uses that same ID.
        sViewsWithIds.put(is.xyz.mpv.R.id.message, 7);
        sViewsWithIds.put(R.id.scan_code, 8);
        sViewsWithIds.put(R.id.srl_layout, 9);
        sViewsWithIds.put(R.id.top_banner, 10);
        sViewsWithIds.put(R.id.menu_recyclerview, 11);
        sViewsWithIds.put(R.id.menu_recyclerview_second, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.ll_bottom_tab, 14);
        sViewsWithIds.put(R.id.bottomTabSlid, 15);
        sViewsWithIds.put(R.id.bottomVp, 16);
        sViewsWithIds.put(R.id.ll_bottom_tip, 17);
        sViewsWithIds.put(R.id.tv_view, 18);
    }

    public HomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by BannerBaseBinding's constructor. Slots 13, 15 and 16
        // lead, root slot 0 comes fourth as a LinearLayout, and the rest follow out of slot order.
        // A layout whose root is not a LinearLayout fails this cast.
        super(bindingComponent, root, 0
            , (Banner) bindings[13]
            , (PagerSlidingTabStrip) bindings[15]
            , (NoScrollViewPager) bindings[16]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (FakeStatusBar) bindings[2]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[1]
            , (Banner) bindings[10]
            , (TextView) bindings[18]
            );
        // contentLayout is a base-class field. Its tag is cleared here, before setRootTag attaches
        // this binding to the root view.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flags. No view values are set, so a pending rebind costs
        // nothing beyond the lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean val = true;
        return val;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Worked example: right after construction, invalidateAll has set the flag to 1, so
            // this returns true. Once executeBindings runs, it returns false until invalidateAll
            // is called again.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
