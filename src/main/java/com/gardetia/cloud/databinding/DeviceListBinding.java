/*
 * Wraps a device list layout: a LinearLayout root, two TextViews and a RecyclerView, with the
 * three children passed to RecyclerTextBaseBinding. Of the bindings in this set, it is the only
 * one whose setVariable accepts one id and rejects the rest; id 3 is sent to setDevice.
 * mDirtyFlags is declared near the end of the class. It is still set, tested and cleared by
 * invalidateAll, hasPendingBindings and executeBindings under this object's lock.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;

@SuppressWarnings("unchecked")
public class DeviceListBinding extends RecyclerTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Name and storage texts take slots 1 and 2, and the RecyclerView takes slot 3. Together
        // with the root at 0, that gives the count of 4 below.
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.tv_device_storage, 2);
        sViewsWithIds.put(R.id.rv_layout, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView (slot 3) is passed first, then the two texts in slot order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared further down, but field initializers run as soon as super
        // returns. It therefore already holds all ones here, and this call replaces it with 2.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is nonzero, so hasPendingBindings() returns true until executeBindings() runs.
            mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value for id 3 is cast to DeviceViewModel, so a non-null object of another type
        // throws ClassCastException, while null passes. Every other id returns false.
        if (3 == variableId) {
            setDevice((DeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable DeviceViewModel device) {
        // Nothing is bound from this variable.
    }


    /**
     * Guarded by this object's lock. It is read by hasPendingBindings, cleared by executeBindings
     * and overwritten by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With no observed fields, no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
