/*
 * Binds the device-choosing form to AbstractBindDeviceBinding's constructor: a LinearLayout root
 * with thirteen id-tagged views, such as IP, port, user name, password and name fields and a bind
 * button. Construction maps the views into a fourteen-slot array, clears the root's tag, attaches
 * the binding to the root and marks it dirty. executeBindings only clears that mark, as no
 * variables or expressions are bound.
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

public class ChooseDeviceBinding extends AbstractBindDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll replaces it with 1, and any
     * nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;


    static {
        // Thirteen ids take slots 1 to 13, for example edt_ip at 5 and btn_bind at 13; with the
        // root in slot 0 that gives the array size 14.
        sViewsWithIds.put(R.id.rl_choose_device, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.iv_device_enter, 4);
        sViewsWithIds.put(R.id.edt_ip, 5);
        sViewsWithIds.put(R.id.tv_ip_select, 6);
        sViewsWithIds.put(R.id.tv_samba_tip, 7);
        sViewsWithIds.put(R.id.edt_port, 8);
        sViewsWithIds.put(R.id.edt_username, 9);
        sViewsWithIds.put(R.id.edt_psw, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.edt_name, 12);
        sViewsWithIds.put(R.id.btn_bind, 13);
    }

    public ChooseDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }


    private ChooseDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the ids' alphabetical order: btn_bind from slot 13 first, then edt_ip,
        // edt_name, edt_port, edt_psw and edt_username from slots 5, 12, 8, 10 and 9.
        super(bindingComponent, root, 0,
                (Button) bindings[13],
                (ClearEditText) bindings[5],
                (ClearEditText) bindings[12],
                (ClearEditText) bindings[8],
                (ClearEditText) bindings[10],
                (ClearEditText) bindings[9],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[11],
                (TextView) bindings[7]);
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
        return false;
    }
}
