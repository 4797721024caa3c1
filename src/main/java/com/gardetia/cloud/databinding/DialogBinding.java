/*
 * Binds a dialog layout whose root is a ShapeLinearLayout holding title, cancel and confirm text
 * views. The public constructor maps the view tree into four slots, the private one casts them
 * into place, and invalidateAll then schedules a rebind. The layout declares no variables, so
 * executeBindings just resets the dirty flag that hasPendingBindings reads.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.gardetia.android.R;

public class DialogBinding extends DialogBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_cancel goes to slot 1, tv_title to 2 and tv_confirm to 3; the constructor below reads
     * exactly these indices.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_cancel, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_confirm, 3);
    }

    private final ShapeLinearLayout rootLayout;
    private long dirtyFlags;

    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root view. If the layout's root is not a ShapeLinearLayout, this cast
        // throws ClassCastException.
        this.rootLayout = (ShapeLinearLayout) bindings[0];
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
        // Returns true for any variable ID without storing anything.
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
