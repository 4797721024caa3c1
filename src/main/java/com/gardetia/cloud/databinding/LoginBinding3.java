/*
 * Binds a RelativeLayout-rooted layout of thirteen id-tagged views, including two ClearEditText
 * inputs and a MultiActionTextView. mapBindings fills a fourteen-slot array, and the cast slots
 * are passed to the superclass. Nothing is bound to data: the dirty flag is raised in the
 * constructor and by invalidateAll, and dropped by executeBindings.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;
import com.gardetia.cloud.ui.widget.MultiActionTextView;

public class LoginBinding3 extends DeviceFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot from 1 to 13; slot 0 is the root, which sets the array size of 14
        // used below.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.tv_area_code, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.forgot_password_layout, 7);
        sViewsWithIds.put(R.id.register, 8);
        sViewsWithIds.put(R.id.forgot_password, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.tv_multi, 11);
        sViewsWithIds.put(R.id.wechat, 12);
        sViewsWithIds.put(R.id.line, 13);
    }

    /**
     * Holds the root, slot 0, cast to RelativeLayout; a root of any other type makes the private
     * constructor throw ClassCastException.
     */
    private final RelativeLayout rootLayout2;
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LoginBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: Button 10, the ClearEditText slots 4 and 6,
        // TextView 9, RelativeLayout 7, LinearLayout 13, ImageView 1, then 5, 2, 8, 3, 11 and 12.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (ClearEditText) bindings[4]
                , (ClearEditText) bindings[6]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (MultiActionTextView) bindings[11]
                , (LinearLayout) bindings[12]
        );
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Runs last so that requestRebind sees a fully built binding.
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
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
}
