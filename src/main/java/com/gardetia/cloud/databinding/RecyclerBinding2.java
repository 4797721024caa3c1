/*
 * Binds a layout with a LinearLayout root around one RecyclerView. mapBindings fills a 2-slot
 * array: the root at 0 and the list at 1. The private constructor passes the list to the base
 * class, keeps the root, tags it with this binding, and schedules the first rebind. That rebind
 * only clears the dirty flag, because no variables or expressions exist.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class RecyclerBinding2 extends RecyclerBaseBinding2 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * The single id maps to slot 1. Slot 0 is the root, so mapBindings is called with 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }

    /**
     * -1 keeps hasPendingBindings() true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at slot 1 goes to the base constructor, which takes it as its only view
        // parameter.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The root's tag is cleared first, so setRootTag can then store this binding on it.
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
        // Accepts every id and returns true while storing nothing.
        return true;
    }

    public void invalidateAll() {
        // Written under the same monitor that hasPendingBindings() and executeBindings() use, since writes to a long are not
        // atomic.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because none are observed.
        return false;
    }
}
