/*
 * Binds a layout whose LinearLayout root holds one ShapeButton. The public constructor lets
 * mapBindings fill a two-slot array from the inflated tree. The private one passes slot 1 to
 * ShapeButtonBaseBinding, keeps slot 0 as the root and marks the binding dirty. With no variables
 * or observed fields, executeBindings only resets dirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class ConfirmButtonBindingImpl extends ShapeButtonBaseBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the button id maps to slot 1, and the count of 2 passed
        // to mapBindings must cover that index.
        viewsWithIds.put(R.id.btn_confirm, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ConfirmButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, ConfirmButtonBindingImpl.includes, ConfirmButtonBindingImpl.viewsWithIds));
    }
    private ConfirmButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then attaches this binding to
        // the view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues executePendingBindings for a later frame rather than binding now, so repeated
        // invalidations before then share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
