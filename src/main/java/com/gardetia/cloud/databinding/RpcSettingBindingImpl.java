/*
 * Connects a settings form layout to PageToolbarBinding: a TitleBar, address and secret
 * ClearEditText inputs, a RelativeLayout, a checkbox, a show image and a confirm button under a
 * LinearLayout root. mapBindings fills eight slots from the id table, and the private constructor
 * passes slots 1 to 7 to the superclass and keeps slot 0 as rootLayout. No variables are bound;
 * mDirtyFlags is the only state.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;

public class RpcSettingBindingImpl extends PageToolbarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edt_rpc_address, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.edt_rpc_secret, 4);
        sViewsWithIds.put(R.id.cb_see, 5);
        sViewsWithIds.put(R.id.show, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    // views
    private final LinearLayout rootLayout;

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public RpcSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RpcSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: btn_confirm (7), cb_see (5), edt_rpc_address (2), edt_rpc_secret (4),
        // password (3), show (6), toolbar (1).
        super(bindingComponent, root, 0, (Button) bindings[7],
                (AppCompatCheckBox) bindings[5], (ClearEditText) bindings[2], (ClearEditText) bindings[4],
                (RelativeLayout) bindings[3], (ImageView) bindings[6], (TitleBar) bindings[1]);
        // initialize views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a pass; a later executePendingBindings call would
        // run it at once.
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
        // Accepts any id; nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
