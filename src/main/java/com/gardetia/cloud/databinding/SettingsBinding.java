/*
 * Binds the settings screen layout, which has a LinearLayout root, a toolbar, a title and eight
 * SettingItemView rows. The public constructor has mapBindings collect them into an 11-slot array.
 * The private constructor casts the slots into DebugFragmentBinding's parameters, keeps the root,
 * tags the root with this binding, and schedules a first rebind. hasPendingBindings,
 * executeBindings and invalidateAll only read or change one dirty flag, because no variables or
 * expressions are bound.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.SettingItemView;

public class SettingsBinding extends DebugFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10, with the toolbar at 1, the title at 2 and the eight rows at 3 to
     * 10. Slot 0 is the root, so the size is 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.siv_js, 3);
        sViewsWithIds.put(R.id.siv_link_status, 4);
        sViewsWithIds.put(R.id.siv_local_info, 5);
        sViewsWithIds.put(R.id.siv_sdk_version, 6);
        sViewsWithIds.put(R.id.siv_device_id, 7);
        sViewsWithIds.put(R.id.siv_cache, 8);
        sViewsWithIds.put(R.id.siv_device_storage, 9);
        sViewsWithIds.put(R.id.siv_backup, 10);
    }

    /**
     * Starts at -1, so a rebind is reported as pending before invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow DebugFragmentBinding's order, not slot order: the eight rows as slots 10,
        // 8, 7, 9, 3, 4, 5 and 6, then the toolbar at 1 and the title at 2. A slot holding another
        // type throws here.
        super(bindingComponent, root, 0
                , (SettingItemView) bindings[10]
                , (SettingItemView) bindings[8]
                , (SettingItemView) bindings[7]
                , (SettingItemView) bindings[9]
                , (SettingItemView) bindings[3]
                , (SettingItemView) bindings[4]
                , (SettingItemView) bindings[5]
                , (SettingItemView) bindings[6]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
        );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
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
        // Always returns false, because no fields are observed.
        return false;
    }
}
