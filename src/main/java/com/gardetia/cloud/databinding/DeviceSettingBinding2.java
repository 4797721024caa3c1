/*
 * Binds a LinearLayout-rooted layout of ten id-tagged views, five of them SettingItemView. It maps
 * the view tree into an eleven-slot array and passes the cast slots to the superclass. No
 * variables are bound: invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings resets it to 0 under the same lock that hasPendingBindings reads it with.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.SettingItemView;

public class DeviceSettingBinding2 extends DeviceManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 9 are the SettingItemView rows and slot 10 is the Button; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.tv_device_serial, 2);
        sViewsWithIds.put(R.id.tv_device_version, 3);
        sViewsWithIds.put(R.id.ll_manage, 4);
        sViewsWithIds.put(R.id.siv_device_storage, 5);
        sViewsWithIds.put(R.id.siv_member_manage, 6);
        sViewsWithIds.put(R.id.siv_folder_setting, 7);
        sViewsWithIds.put(R.id.siv_device_product, 8);
        sViewsWithIds.put(R.id.siv_device_info, 9);
        sViewsWithIds.put(R.id.btn_delete, 10);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DeviceSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 11 slots, one past the highest index, 10, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DeviceSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the Button (10), the LinearLayout (4), the five
        // SettingItemViews as 9, 8, 5, 7, 6, then the TextViews 1, 2, 3.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (LinearLayout) bindings[4]
                , (SettingItemView) bindings[9]
                , (SettingItemView) bindings[8]
                , (SettingItemView) bindings[5]
                , (SettingItemView) bindings[7]
                , (SettingItemView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, null included, and keeps nothing, so no call changes
        // what executeBindings does.
        return true;
    }
}
