/*
 * Binds the path-selection layout: a LinearLayout root, a RecyclerView, a current-path label and a
 * confirm button. mapBindings collects them into a 4-slot array, the private constructor casts the
 * slots into the base class, and the root is kept here. One dirty flag, guarded by this object's
 * monitor, tracks pending rebinds. invalidateAll sets it and executeBindings clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class PathSelectBinding extends PathSelectBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the list, 2 is the path label and 3 is the button. Slot 0 is the root, which gives
     * the size 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_layout, 1);
        sViewsWithIds.put(R.id.tv_current_path, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public PathSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PathSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, button first, so the slots are read as 3,
        // 1, 2.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root comes from slot 0. Clearing its tag comes before setRootTag so the binding
        // replaces the tag.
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
        // Reports success for every id without storing the variable.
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
        // No observed fields are registered, so this always returns false.
        return false;
    }
}
