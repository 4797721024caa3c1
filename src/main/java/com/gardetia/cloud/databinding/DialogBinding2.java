/*
 * Binds a RelativeLayout-rooted dialog to DialogBindingBase: a title, tips, sub-tips, a checkbox
 * row, and cancel and confirm texts. The views are mapped into an eight-slot array, cast in the
 * ids' alphabetical order and forwarded. The binding holds no variables, so its only state is the
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class DialogBinding2 extends DialogBindingBase {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7, from tv_title at 1 through tv_confirm at 7. Slot 0 is the root,
     * hence the size 8 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_aria2_tip, 3);
        sViewsWithIds.put(R.id.cb_default, 4);
        sViewsWithIds.put(R.id.tv_tips_sub, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public DialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        // Returns false because no observable fields are registered; localFieldCount 0 was passed
        // to the base.
        return false;
    }
}
