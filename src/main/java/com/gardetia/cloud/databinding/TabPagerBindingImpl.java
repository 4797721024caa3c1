/*
 * Binds the tab pager layout for TabPagerBinding3. R.id.vp_layout maps to slot 1 and
 * R.id.tab_layout to slot 2, mapBindings fills a three-element array with the root at slot 0, and
 * the private constructor passes slot 2 as tabLayout and slot 1 as viewPager. Construction ends
 * with invalidateAll, which sets the dirty flag and asks for a rebind. The binding evaluates
 * nothing, so executeBindings only clears that flag under the instance lock.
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

public class TabPagerBindingImpl extends TabPagerBinding3 {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vp_layout, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: two id entries plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Returning false means no observable field change triggers a rebind; the superclass was
        // given a local field count of 0.
        return false;
    }
}
