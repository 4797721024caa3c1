/*
 * Binds an upload menu layout of a root LinearLayout and five LinearLayout rows, handing the rows
 * to BaseFiveLinearBinding. Five ids map to slots 1 to 5, mapBindings fills a six-element array
 * with the root at slot 0, and the private constructor casts the rows and passes them on. It then
 * clears the root tag, registers the root and marks the binding dirty. executeBindings applies
 * nothing and only resets the flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class UploadMenuBindingImpl2 extends BaseFiveLinearBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.create_file, 1);
        viewsWithIds.put(R.id.create_folder, 2);
        viewsWithIds.put(R.id.upload_file, 3);
        viewsWithIds.put(R.id.upload_photo, 4);
        viewsWithIds.put(R.id.backup, 5);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public UploadMenuBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private UploadMenuBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.backup) is passed first, then slots 1 to 4 (create_file, create_folder,
        // upload_file, upload_photo). All five are LinearLayouts, so a reordering would compile
        // and bind the wrong row.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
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
        // requestRebind is called outside the synchronized block; only the flag write needs the
        // lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
