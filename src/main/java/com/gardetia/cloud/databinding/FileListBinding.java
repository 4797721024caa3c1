/*
 * Binds a file list screen made of a title bar, a tab area with a sliding tab strip, and a
 * ViewPager underneath. The views are mapped by id, passed to ViewPagerBaseBinding, and the root
 * layout is kept locally. The dirtyFlags field is set by invalidateAll and cleared by
 * executeBindings, both under this object's lock. No data flows into the views.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.PagerSlidingTabStrip;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

public class FileListBinding extends ViewPagerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tabSlide, 3);
        sViewsWithIds.put(R.id.file_view_pager, 4);
    }

    public FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four ids plus the root in slot 0, so the binding array has five entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ViewPagerBaseBinding's order, not slot order: pager 4, tab layout 2,
        // tab strip 3, title bar 1.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[4]
                , (LinearLayout) bindings[2]
                , (PagerSlidingTabStrip) bindings[3]
                , (TitleBar) bindings[1]
        );
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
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
    public boolean setVariable(int localFieldId, Object object) {
        // Accepts every variable id by returning true, while keeping nothing.
        boolean val = true;
        return val;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returning false tells the framework that no observed field change needs a rebind.
        return false;
    }
}
