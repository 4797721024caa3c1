/*
 * Binds the download-by-link screen. Seven views found by id, from the toolbar and link field to
 * the bottom bar, its three text views and the download button, go to TitleBarBaseBinding, and the
 * root layout stays here. dirtyFlags is the only state, guarded by this object's lock.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. No values are pushed into the views, so a rebind changes nothing visible.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

public class DownloadLinkBinding extends TitleBarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7 and the root takes slot 0, giving the array length of 8
        // passed to mapBindings. An id absent from the layout leaves its slot null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edt_link, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_scan_add, 4);
        sViewsWithIds.put(R.id.tv_file_add, 5);
        sViewsWithIds.put(R.id.tv_download_path, 6);
        sViewsWithIds.put(R.id.btn_download, 7);
    }

    public DownloadLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DownloadLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match TitleBarBaseBinding's parameters: button 7, link field 2, bottom
        // layout 3, toolbar 1, then text views 6, 5, 4. Swapping two same-typed text views would
        // compile but hand the wrong views to the base class.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (ClearEditText) bindings[2]
                , (LinearLayout) bindings[3]
                , (TitleBar) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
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
    public boolean setVariable(int localFieldId, Object object) {
        // Returns true for any variable id and object and stores nothing.
        boolean val = true;
        return val;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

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
