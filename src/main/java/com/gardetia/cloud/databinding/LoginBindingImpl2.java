/*
 * Connects a login form layout to StatusBarFormBinding: a LinearLayout root holding a
 * FakeStatusBar, a back image, account, verify-code and password inputs, a code button, a
 * checkbox, a show image and a login button. mapBindings fills a fourteen-slot array from the id
 * table, and the private constructor passes thirteen slots to the superclass and keeps slot 0 as
 * rootLayout. No variables are bound, so mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public class LoginBindingImpl2 extends StatusBarFormBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.phone, 3);
        // Slot 4 uses the id from is.xyz.mpv.R, not com.gardetia.android.R. The layout's view must
        // carry that id, or slot 4 stays null.
        sViewsWithIds.put(is.xyz.mpv.R.id.left, 4);
        sViewsWithIds.put(R.id.et_account, 5);
        sViewsWithIds.put(R.id.rl_verifycode, 6);
        sViewsWithIds.put(R.id.et_verifycode, 7);
        sViewsWithIds.put(R.id.get_register_code_btn, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.cb_see, 11);
        sViewsWithIds.put(R.id.show, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
    }

    // views
    private final LinearLayout rootLayout;

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public LoginBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: slot 0 for the root plus ids 1 to 13; any id absent from the inflated
        // tree leaves its slot null, and the casts pass that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: back (slot 2) first, btn_login (slot 13) second,
        // fake_status_bar (slot 1) seventh.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[13],
                (AppCompatCheckBox) bindings[11], (ClearEditText) bindings[5], (ClearEditText) bindings[10],
                (ClearEditText) bindings[7], (FakeStatusBar) bindings[1], (Button) bindings[8],
                (TextView) bindings[4], (RelativeLayout) bindings[9], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[6], (ImageView) bindings[12]);
        // initialize views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass even though nothing is bound.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
