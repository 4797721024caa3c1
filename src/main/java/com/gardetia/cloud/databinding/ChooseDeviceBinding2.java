/*
 * Binds a FrameLayout-rooted layout whose nine id-tagged views are found by mapBindings, cast and
 * handed to the superclass; no variables or expressions are bound. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock, and
 * executeBindings only clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;

public class ChooseDeviceBinding2 extends SearchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root, so child indexes run from 1 to 9.
        sViewsWithIds.put(R.id.rl_choose_device, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.iv_device_enter, 4);
        sViewsWithIds.put(R.id.edt_ip, 5);
        sViewsWithIds.put(R.id.tv_ip_select, 6);
        sViewsWithIds.put(R.id.tv_samba_tip, 7);
        sViewsWithIds.put(R.id.edt_port, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ChooseDeviceBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 10 is one more than the largest slot index, 9; a smaller count would leave no
        // room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChooseDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in index order; a view the layout
        // lacks stays null, since casting null does not throw.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (ClearEditText) bindings[5]
                , (ClearEditText) bindings[8]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // After this reset hasPendingBindings returns false until the next invalidateAll sets
            // bit 0 again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
