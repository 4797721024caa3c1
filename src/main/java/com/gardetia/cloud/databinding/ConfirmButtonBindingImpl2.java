/*
 * Binds a layout whose root LinearLayout holds one ShapeButton. The public constructor collects
 * the views into an array, and the private one hands the button to the superclass and marks the
 * binding dirty. The binding has no variables or observed fields, so a rebind only resets a long
 * flag that hasPendingBindings reads. Every read and write of that flag happens under the instance
 * lock.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.gardetia.android.R;

public class ConfirmButtonBindingImpl2 extends BaseShapeButtonBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the view with this id. Slot 0 is reserved for the
        // root, which makes the array size 2.
        viewsWithIds.put(R.id.btn_confirm, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero, so the binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public ConfirmButtonBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ConfirmButtonBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeButton) bindings[1]);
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
