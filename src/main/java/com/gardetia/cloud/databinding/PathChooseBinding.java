/*
 * Binds a path-choosing form made of a switch, a root-name field, current and choose path labels,
 * and a confirm button. These five go to SwitchBaseBinding2 and the root LinearLayout is kept
 * here. Rebind bookkeeping is a single dirtyFlags field under this object's lock: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. No values are written into the
 * views.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.switchbutton.SwitchButton;

public class PathChooseBinding extends SwitchBaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        // Five ids occupy slots 1 to 5, which is why the array length passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_switch, 1);
        sViewsWithIds.put(R.id.et_root_name, 2);
        sViewsWithIds.put(R.id.tv_current_path, 3);
        sViewsWithIds.put(R.id.tv_choose_path, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public PathChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PathChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows SwitchBaseBinding2's order: button 5, edit text 2, switch 1, then the choose
        // path label 4 before the current path label 3. The two labels share a type, so swapping
        // them would compile silently.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (EditText) bindings[2]
                , (SwitchButton) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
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
            // Sets the flag to 1 even when a rebind is already pending. Repeated calls therefore
            // just request the same rebind again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so false keeps field changes from triggering a rebind.
        return false;
    }
}
