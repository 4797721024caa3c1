/*
 * Binds a switch row whose root relative layout holds a title and a SwitchButton. mapBindings
 * fills three slots, and the private constructor casts them into the base fields. It then clears
 * the root's tag, registers on the root and marks the binding dirty, which requests a rebind. No
 * variables are bound, so executeBindings only resets dirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.switchbutton.SwitchButton;

public class SwitchBinding extends SwitchBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_title goes to slot 1 and sb_switch to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.sb_switch, 2);
    }

    private long dirtyFlags;

    public SwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 becomes rootLayout in the base class, which is why the tag below is cleared
        // through that inherited field.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (SwitchButton) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
