/*
 * Binds a layout of one RecyclerView inside a root linear layout. The public constructor maps the
 * tree into a two-slot array. The private one gives slot 1 to the base recyclerView field and
 * keeps slot 0 as rootLayout, then clears the root tag, registers itself on the root and requests
 * a rebind. Rebinding only clears dirtyFlags, because the layout binds no variables.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class RecyclerBinding extends RecyclerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // rv_layout is the only child located by ID.
        viewsWithIds.put(R.id.rv_layout, 1);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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

    /**
     * True from construction until the first executeBindings, and again after every invalidateAll.
     * For example, a flag of -1 or 1 reports true and 0 reports false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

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
