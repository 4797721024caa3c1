/*
 * Binds a list layout whose root LinearLayout holds a RecyclerView and an add-device LinearLayout,
 * handing both to BaseLinearRecyclerBinding. The public constructor builds a three-slot array
 * through mapBindings, and the private one casts the slots, clears the root tag and marks the
 * binding dirty. No expressions are evaluated; executeBindings just clears the dirty flag that
 * hasPendingBindings checks.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class DeviceListBindingImpl extends BaseLinearRecyclerBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mRecyclerView, 1);
        // Slot 2 is passed to the superclass ahead of slot 1, so the argument order in the private
        // constructor differs from the slot order and both must be edited together.
        viewsWithIds.put(R.id.add_device, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DeviceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private DeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
