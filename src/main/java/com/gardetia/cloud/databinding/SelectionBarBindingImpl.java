/*
 * Connects a selection bar layout to ThreeTextBinding: three TextViews, cancel, seleted_file_count
 * and select_all, under a RelativeLayout root. mapBindings fills four slots; the private
 * constructor gives slots 1 to 3 to the superclass and keeps slot 0 as rootLayout. With no
 * variables or observable fields, invalidateAll and executeBindings only set and clear
 * mDirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class SelectionBarBindingImpl extends ThreeTextBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.seleted_file_count, 2);
        sViewsWithIds.put(R.id.select_all, 3);
    }

    // views
    private final RelativeLayout rootLayout;

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public SelectionBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as cancel (slot 1), select_all (slot 3), then seleted_file_count (slot 2),
        // following the superclass parameters.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        // initialize views
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
