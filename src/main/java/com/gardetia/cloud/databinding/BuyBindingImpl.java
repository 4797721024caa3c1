/*
 * Connects a layout made of a LinearLayout root and one Button to ButtonOnlyBinding, with no bound
 * variables or expressions. The public constructor has ViewDataBinding.mapBindings fill a two-slot
 * array from the inflated tree, and the private one hands slot 1 to the superclass and keeps slot
 * 0 as rootLayout. The only state is mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class BuyBindingImpl extends ButtonOnlyBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_buy fills slot 1; slot 0 is reserved for the root, so the array needs size 2.
        sViewsWithIds.put(R.id.btn_buy, 1);
    }

    // views
    private final LinearLayout rootLayout;

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public BuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        // initialize views
        rootLayout = (LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a rebind only clears the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
