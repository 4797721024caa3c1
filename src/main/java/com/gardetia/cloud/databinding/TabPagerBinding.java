/*
 * Binds a screen of a title bar, tab strip and ViewPager2 inside a root linear layout. The public
 * constructor maps four slots from the view tree. The private constructor casts slots 1 to 3 into
 * the base fields and keeps slot 0 as rootLayout, then clears its tag, registers on the root and
 * requests a rebind. With no variables, rebinding only resets dirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

public class TabPagerBinding extends TabPagerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots: toolbar 1, tab_layout 2, vp_layout 3.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.vp_layout, 3);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base constructor takes tabs, title bar, then pager, hence slots 2, 1, 3.
        super(bindingComponent, root, 0, (CommonTabLayout) bindings[2], (TitleBar) bindings[1],
                (ViewPager2) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the binding dirty under the instance lock before requestRebind, so hasPendingBindings
     * already reports true while the rebind waits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
