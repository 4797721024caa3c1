/*
 * Binds the file menu layout. Six ids map to slots 1 to 6, mapBindings collects them into a
 * seven-element array with the root at slot 0, and the private constructor casts the six TextViews
 * for FileMenuBinding. Construction ends by clearing the root tag, tying the binding to the root
 * and marking it dirty. With no variables or observed fields, executeBindings only resets the
 * dirty flag, under the same lock that hasPendingBindings uses.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class FileMenuBindingImpl extends FileMenuBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.open, 1);
        viewsWithIds.put(R.id.add_album, 2);
        viewsWithIds.put(R.id.rename, 3);
        viewsWithIds.put(R.id.collection, 4);
        viewsWithIds.put(R.id.share, 5);
        viewsWithIds.put(R.id.detail, 6);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FileMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private FileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order: add_album (slot 2), collection
        // (4), detail (6), open (1), rename (3), share (5). Changing the id table means changing
        // these indices too.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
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
        // requestRebind asks the base class to schedule executeBindings. Until that runs, the flag
        // stays 1 and hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
