/*
 * Maps the inflated list layout into two slots, with the LinearLayout root at 0 and the
 * RecyclerView at 1. The list goes to RecyclerListBinding2 and the root is kept here. The
 * constructor clears the root's tag, attaches the binding and queues a pass, which only zeroes
 * dirtyFlags because no variables or observed fields exist.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class RecyclerListBindingImpl extends RecyclerListBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The RecyclerView's id maps to slot 1; slot 0 is left for the root, which is why
        // mapBindings gets a count of 2.
        viewsWithIds.put(R.id.mRecyclerView, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, RecyclerListBindingImpl.includes, RecyclerListBindingImpl.viewsWithIds));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Posts executePendingBindings for a later frame instead of running it now; several calls
        // before then share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true from construction until executeBindings zeroes the flag, and false after
        // that.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
