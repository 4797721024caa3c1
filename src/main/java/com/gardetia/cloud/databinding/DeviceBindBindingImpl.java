/*
 * Binds the device binding layout. A static id table assigns slots 1 to 8 to its views,
 * mapBindings fills a nine-element array with the root at slot 0, and the private constructor
 * casts each slot and passes it to DeviceBindBinding2. After setup the binding marks itself dirty
 * and requests a rebind. executeBindings applies no expressions and only clears that flag, which
 * is read and written only inside synchronized blocks on this instance.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.ClearEditText;

public class DeviceBindBindingImpl extends DeviceBindBinding2 {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // R.id.btn_bind goes to slot 8, which is cast to Button and passed as the first view
        // argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_ip, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.edt_name, 3);
        viewsWithIds.put(R.id.ll_select_path, 4);
        viewsWithIds.put(R.id.edt_path, 5);
        viewsWithIds.put(R.id.tv_path_select, 6);
        viewsWithIds.put(R.id.iv_device_enter, 7);
        viewsWithIds.put(R.id.btn_bind, 8);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DeviceBindBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 is the eight id entries plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private DeviceBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so slot 8 comes
        // first and slot 6 last. A mismatch gives a ClassCastException, or a view of the same type
        // in the wrong field.
        super(bindingComponent, root, 0, (Button) bindings[8], (ClearEditText) bindings[3], (EditText) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag ties this binding to the root view, so
        // a later lookup of the binding from that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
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
        return false;
    }
}
