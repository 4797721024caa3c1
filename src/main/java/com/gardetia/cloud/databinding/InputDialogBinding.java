/*
 * Binds an input dialog whose ShapeLinearLayout root holds cancel, title and confirm TextViews and
 * an EditText. mapBindings collects these into a 5-slot array. The private constructor passes
 * slots 4, 1, 3 and 2 to FormFieldBinding in that order and keeps slot 0 as the root. A rebind
 * only resets a dirty flag, because no expressions or variables are bound.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.gardetia.android.R;

public class InputDialogBinding extends FormFieldBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * These slot numbers fix the indexes the constructor reads: 1 is cancel, 2 is title, 3 is
     * confirm and 4 is the edit text.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.edt_content, 4);
    }

    /**
     * Starts nonzero, so hasPendingBindings() already reports true before the constructor calls markDirtyAndRebind.
     */
    private long dirtyFlags = -1L;

    private final ShapeLinearLayout mboundView0;

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FormFieldBinding parameter order rather than slot order: the edit
        // text first, then cancel, confirm and title.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // mboundView0 holds the root so its tag can be cleared before setRootTag stores this
        // binding there.
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once before the first
        // frame draws.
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
        // Returns true for any id without keeping the value.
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
        // Returns false, so no observable change marks this binding dirty.
        return false;
    }
}
