/*
 * Builds a file row binding: mapBindings fills seven slots, with the RelativeLayout root at 0 and
 * the type icon, selection icon, content, name, date and size views at 1 to 6. The private
 * constructor passes them to FileItemBinding2. It then clears the root's tag, links the binding to
 * the root and queues a pass that only zeroes dirtyFlags, since no variables or observed fields
 * exist.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class FileItemBindingImpl extends FileItemBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_type, 1);
        viewsWithIds.put(R.id.img_selection, 2);
        // Taken from a library's R class rather than the app's; the matching view must carry that
        // exact id.
        viewsWithIds.put(is.xyz.mpv.R.id.content, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_date, 5);
        viewsWithIds.put(R.id.tv_size, 6);
    }

    public FileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, FileItemBindingImpl.includes, FileItemBindingImpl.viewsWithIds));
    }
    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order maps to slots 3, 2, 1, 0, 5, 4, 6; name and date are both
        // TextViews in swapped positions, so a mistake here still compiles.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout was set from slot 0 inside super(), so it is ready here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
