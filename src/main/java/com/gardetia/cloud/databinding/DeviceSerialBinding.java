/*
 * Binds the device-serial layout: a root linear layout holding two text views and a confirm
 * button. mapBindings fills a four-slot array from the view tree, and the private constructor
 * casts the slots into the base fields and its own rootLayout. It then calls invalidateAll, which
 * marks the binding dirty and requests a rebind. Every rebind only resets dirtyFlags, because the
 * layout has no variables.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class DeviceSerialBinding extends DeviceSerialBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot number for each view ID: tv_device_name 1, tv_device_serial 2, btn_confirm 3.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_device_name, 1);
        viewsWithIds.put(R.id.tv_device_serial, 2);
        viewsWithIds.put(R.id.btn_confirm, 3);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public DeviceSerialBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DeviceSerialBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The base constructor takes the button first, so slot 3 is passed before slots 1 and 2.
        // Renumbering the map without updating these indices makes a cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
