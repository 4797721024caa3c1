/*
 * Binds a layout with a LinearLayout root that holds one rule TextView. mapBindings fills a
 * two-slot array: the root at 0 and the text at 1. The constructor passes the text to the base
 * class, clears the root's tag, attaches the binding with setRootTag, and calls invalidateAll.
 * invalidateAll sets the dirty flag to 1 and schedules a rebind, and executeBindings then sets the
 * flag to 0.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class RuleBinding extends RuleBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The tv_rule id maps to slot 1. With the root at slot 0, the array size is 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rule, 1);
    }

    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TextView, or this cast throws.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The root's tag is cleared before this binding is stored on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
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
        // No fields are observed, so no change marks the binding dirty.
        return false;
    }
}
