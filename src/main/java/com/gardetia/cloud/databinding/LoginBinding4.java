/*
 * Binds a login prompt holding an account line, a login button and a cancel view. These three go
 * to TextButtonBaseBinding, while the root LinearLayout is kept here. dirtyFlags records whether a
 * rebind is pending: invalidateAll raises it to 1 and executeBindings lowers it to 0, each under
 * this object's lock. Nothing is written into the views during a rebind.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class LoginBinding4 extends TextButtonBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // The account, login and cancel ids take slots 1 to 3, so mapBindings is given 4 to leave
        // room for the root.
        sViewsWithIds.put(R.id.tv_login_account, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public LoginBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The account line (slot 1) is the subtitle and the cancel text (slot 3) the title.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
        );
        // The root is held here instead of being passed up. A root of any type other than
        // LinearLayout fails this cast.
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
        // Returns true whatever id or object it receives, and stores neither.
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
        // Can also be called later to force another rebind. It has no effect on the views beyond
        // clearing the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
