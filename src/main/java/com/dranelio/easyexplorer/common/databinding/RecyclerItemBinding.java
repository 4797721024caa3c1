/*
 * Binding for a list item layout with a LinearLayout root and a single variable, item. With no id
 * table, mapBindings fills only slot 0 with the root. setVariable routes the item id to setItem
 * and rejects any other id, and since setItem binds nothing, rebinds only clear dirtyFlags.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.BR;
import com.dranelio.easyexplorer.common.ui.view.recylerview.binding.RecyclerItem;

public class RecyclerItemBinding extends ViewBindingBase {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child view has an id to expose; only the root is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;
    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 rather than 1; only a nonzero value matters to hasPendingBindings,
            // and executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public void setItem(@Nullable RecyclerItem item) {
        // the layout binds no expression to the item
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only when variableId equals BR.item; any other id yields false and leaves
        // the binding untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RecyclerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
