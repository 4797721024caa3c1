/*
 * Connects a layout to ListHeaderBinding: name and tel TextViews, a header image, an arrow image,
 * a version TextView and many RelativeLayout rows. mapBindings fills fifteen slots, slot 0 being
 * the LinearLayout root kept as rootLayout and slots 1 to 14 coming from the id table. There are
 * no variables, so the dirty flag set by invalidateAll and cleared by executeBindings is the only
 * state.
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

public class MineBindingImpl extends ListHeaderBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.tel, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.device_layout, 4);
        sViewsWithIds.put(R.id.rl_remote_download, 5);
        sViewsWithIds.put(R.id.rl_media_center, 6);
        // root_layout is an ordinary id at slot 7, a different view from the slot 0 root.
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.auto_backup, 8);
        sViewsWithIds.put(R.id.cache_manager, 9);
        sViewsWithIds.put(R.id.rl_debug, 10);
        sViewsWithIds.put(R.id.update, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.version, 13);
        sViewsWithIds.put(R.id.shutdown, 14);
    }

    // views
    private final LinearLayout rootLayout;

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public MineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen is one root slot plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: arrow (12) comes first, shutdown (14) eleventh,
        // version (13) last; a cast of a missing slot yields null.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[1], (RelativeLayout) bindings[10], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[7], (RelativeLayout) bindings[14],
                (TextView) bindings[2], (RelativeLayout) bindings[11], (TextView) bindings[13]);
        // initialize views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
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
        // No observable fields exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
