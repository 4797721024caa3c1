/*
 * Binds a layout that has only a root LinearLayout and no views with ids, so mapBindings fills a
 * one-slot array holding the root. The private constructor passes only the base arguments to
 * BaseEmptyBinding, clears the root tag, registers the root and marks the binding dirty.
 * executeBindings later resets that flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBindingImpl extends BaseEmptyBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // A null table means no child views are looked up by id; only the root at slot 0 is
        // collected.
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings returns true before any rebind. invalidateAll sets it to
     * 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public EmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private EmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // Any id and value are accepted by returning true. Nothing is stored, and executeBindings
        // has no values to apply.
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
