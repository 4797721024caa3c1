/*
 * Binds a layout that is a single FrameLayout with no bound children. mapBindings is asked for one
 * slot and given no ID table, so the array holds only the root. The constructor keeps that view as
 * rootLayout and registers the binding on it, and invalidateAll starts a rebind that merely clears
 * dirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameOnlyBinding extends EmptyBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no child view has to be looked up by ID.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public FrameOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private FrameOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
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
     * Sets the flag to 1 under the instance lock, then asks the base class to schedule a rebind;
     * hasPendingBindings reports true until executeBindings clears the flag.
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
