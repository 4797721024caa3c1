/*
 * Binds a list item holding a name text view and an info text view inside a LinearLayout root. All
 * three views, root included, go to LinearBaseBinding. The binding tracks only a dirtyFlags value
 * under this object's lock and pushes no data into the views.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class ItemNameInfoBinding extends LinearBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
    }

    public ItemNameInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two ids plus the root slot give an array of three.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNameInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed first, then info from slot 2 before name from slot 1.
        // Both text views share a type, so swapping them would compile silently.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // containerLayout comes from the base class. Its tag is cleared here rather than through a
        // local root field.
        containerLayout.setTag(null);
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
        // Schedules executeBindings through the framework. Because dirtyFlags is already 1,
        // hasPendingBindings stays true until that runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
