/*
 * Connects a layout to FormBinding: a tv_ip TextView, an ll_workgroup LinearLayout, three
 * ClearEditText inputs and a btn_next Button under a LinearLayout root. mapBindings fills seven
 * slots; the private constructor passes slots 1 to 6 to the superclass and keeps slot 0 as
 * rootLayout. Binding no variables, it tracks only mDirtyFlags, set by invalidateAll and cleared
 * by executeBindings.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;

public class WorkgroupBindingImpl extends FormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ip, 1);
        sViewsWithIds.put(R.id.ll_workgroup, 2);
        sViewsWithIds.put(R.id.edt_workgroup, 3);
        sViewsWithIds.put(R.id.edt_username, 4);
        sViewsWithIds.put(R.id.edt_psw, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    // views
    private final LinearLayout rootLayout;

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public WorkgroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0 plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WorkgroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in descending order, btn_next (6) first down to tv_ip (1) last.
        super(bindingComponent, root, 0, (Button) bindings[6], (ClearEditText) bindings[5],
                (ClearEditText) bindings[4], (ClearEditText) bindings[3], (LinearLayout) bindings[2],
                (TextView) bindings[1]);
        // initialize views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // Every id reports as set although nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
}
