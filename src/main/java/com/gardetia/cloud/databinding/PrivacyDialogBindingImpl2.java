/*
 * Connects a dialog layout with a RelativeLayout root to ItemHeaderBinding: an iv_close image, an
 * ll_content LinearLayout and three TextViews. mapBindings fills six slots, the root at 0 and the
 * five ids at 1 to 5; the private constructor gives slots 1 to 5 to the superclass and keeps the
 * root as rootLayout. Without variables, invalidateAll and executeBindings only set and clear
 * mDirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class PrivacyDialogBindingImpl2 extends ItemHeaderBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_disagree, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    // views
    private final RelativeLayout rootLayout;

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public PrivacyDialogBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrivacyDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is iv_close (5), ll_content (1), then tv_agree (4), tv_disagree (3) and
        // tv_tips (2), following the superclass parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // initialize views
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still owed; executeBindings resets them to zero.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
