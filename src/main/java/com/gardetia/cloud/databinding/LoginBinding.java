/*
 * Binds the login layout, which has a LinearLayout root and nine id-tagged views. The public
 * constructor has mapBindings fill a 10-slot array. The private constructor casts those slots into
 * LoginBaseBinding's parameters, keeps the root itself, and then marks the binding dirty. Nothing
 * is computed when bindings run: hasPendingBindings, executeBindings and invalidateAll only read
 * or change one flag, under this object's monitor.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public class LoginBinding extends LoginBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids take slots 1 to 9 with the root at 0, which is why mapBindings is called with 10.
     * The id for the left label comes from another package's R class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(is.xyz.mpv.R.id.left, 4);
        sViewsWithIds.put(R.id.et_account, 5);
        sViewsWithIds.put(R.id.rl_verifycode, 6);
        sViewsWithIds.put(R.id.et_verifycode, 7);
        sViewsWithIds.put(R.id.get_register_code_btn, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
    }

    /**
     * Starts at -1, so a pending rebind is reported even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, so slots are read out of sequence: 2 back, 9
        // login, 5 account, 7 verify code, 1 status bar, 8 register code, 4 left label, and 3 and
        // 6 for the two row layouts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[9]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (FakeStatusBar) bindings[1]
                , (Button) bindings[8]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[6]
        );
        // Slot 0 is the root. Its tag is cleared before setRootTag attaches this binding to the
        // root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is reported as set, but nothing is stored.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never requests a rebind.
        return false;
    }
}
