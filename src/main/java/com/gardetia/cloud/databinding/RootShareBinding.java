/*
 * Binds the root-share layout of ten views. mapBindings fills ten slots from the view tree: slot 0
 * is the root linear layout and slots 1 to 9 are the IDs listed in viewsWithIds. The private
 * constructor casts them into the base fields and its own rootLayout, then registers on the root
 * and marks the binding dirty. No variables or observable fields exist, so executeBindings only
 * resets dirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class RootShareBinding extends RootShareBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One slot per ID, in layout order, from ll_top at 1 to btn_submit at 9.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_top, 1);
        viewsWithIds.put(R.id.tv_device_name, 2);
        viewsWithIds.put(R.id.tv_device_serial, 3);
        viewsWithIds.put(R.id.ll_root_share, 4);
        viewsWithIds.put(R.id.tv_root_name, 5);
        viewsWithIds.put(R.id.tv_root_status, 6);
        viewsWithIds.put(R.id.rv_layout, 7);
        viewsWithIds.put(R.id.rl_bottom, 8);
        viewsWithIds.put(R.id.btn_submit, 9);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public RootShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private RootShareBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Traced: slot 9 (btn_submit) becomes submitButton, 4 (ll_root_share) rootShareLayout and
        // 7 (rv_layout) recyclerView. Slots 2 and 3 give the device name and serial texts, and 5
        // and 6 the root name and status texts.
        super(bindingComponent, root, 0, (Button) bindings[9], (LinearLayout) bindings[4],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[8],
                (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false: nothing observable is bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
