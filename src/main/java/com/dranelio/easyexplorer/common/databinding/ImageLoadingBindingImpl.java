/*
 * Concrete binding for the image-loading layout: one pass over the root resolves the container and
 * three id-bearing views, which go to ImageLoadingBinding. With no variables or expressions,
 * binding work is limited to the dirty flag.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.ui.view.AnimImageView;

public class ImageLoadingBindingImpl extends ImageLoadingBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Three ids take slots 1 to 3 after the root at slot 0, which gives the 4-slot array requested
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_loading_logo, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.iv_loading, 3);
    }

    // runtime
    private long dirtyFlags = -1;
    public ImageLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order: 1 logo image, 3 animated loading view, 0 container, 2 message
        // text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AnimImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        // Links this binding to the root view; invalidateAll then schedules the first bind.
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
        // Locks on this so flag reads and writes from invalidateAll and executeBindings cannot
        // interleave; nonzero means a bind is still due.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
