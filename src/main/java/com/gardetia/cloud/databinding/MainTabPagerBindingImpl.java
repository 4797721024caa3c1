/*
 * Binds a tab pager layout whose root LinearLayout holds a ViewPager2 and a CommonTabLayout,
 * handing both to BaseTabPagerBinding. mapBindings fills a three-slot array from the id table, the
 * private constructor casts slots 2 and 1 in that order, and setup ends by marking the binding
 * dirty. executeBindings applies no values and only clears the dirty flag, which is guarded by the
 * instance lock.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.gardetia.android.R;

public class MainTabPagerBindingImpl extends BaseTabPagerBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // vp_layout takes slot 1 and tab_layout takes slot 2. The constructor passes slot 2 first,
        // so the table and the casts must change together.
        viewsWithIds.put(R.id.vp_layout, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public MainTabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MainTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CommonTabLayout) bindings[2], (ViewPager2) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
