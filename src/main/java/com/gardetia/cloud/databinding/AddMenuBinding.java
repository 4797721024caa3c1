/*
 * Binds the add-menu layout's root, two lists, add row and three text buttons to typed fields,
 * with no data expressions. The public constructor collects the views through mapBindings, and the
 * private one casts them and forwards them. A dirty-flag word, guarded by the object's lock,
 * tracks whether a rebind is pending.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.gardetia.android.R;

public class AddMenuBinding extends AddMenuBindingBase {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so the six ids take
     * slots 1 to 6 and the array size passed to mapBindings is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rv_layout_dranelio, 1);
        sViewsWithIds.put(R.id.ll_add, 2);
        sViewsWithIds.put(R.id.tv_add_scan, 3);
        sViewsWithIds.put(R.id.tv_add_area, 4);
        sViewsWithIds.put(R.id.tv_add_share, 5);
        sViewsWithIds.put(R.id.rv_layout_other, 6);
    }

    public AddMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    private AddMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ids' alphabetical order, not slot order: ll_add from slot 2 comes
        // first, then the lists from slots 1 and 6. A view of another type under one of these ids
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[6],
                (ShapeTextView) bindings[4],
                (ShapeTextView) bindings[3],
                (ShapeTextView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root view.
        rootLayout.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
