/*
 * Binds the upload menu layout: a LinearLayout root with five ImageViews for the background,
 * close, create folder, upload file and upload photo. mapBindings fills a six-slot array from the
 * id table, and the private constructor passes slots 1 to 5 to IconsBaseBinding in that order. The
 * rest of the class only tracks a dirty flag, since nothing is bound to variables.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class UploadMenuBindingImpl extends IconsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_menu_bg, 1);
        viewsWithIds.put(R.id.iv_close, 2);
        viewsWithIds.put(R.id.iv_create_folder, 3);
        viewsWithIds.put(R.id.iv_upload_file, 4);
        viewsWithIds.put(R.id.iv_upload_photo, 5);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public UploadMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private UploadMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match both the id table and the IconsBaseBinding parameters. Every
        // slot is an ImageView, so a swapped slot would give a field the wrong view without any
        // error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Reports any variable as accepted without storing it, because nothing in this binding
        // reads one.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
