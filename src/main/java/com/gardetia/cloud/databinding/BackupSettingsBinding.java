/*
 * Wraps a settings screen whose LinearLayout root holds one inner LinearLayout and eight
 * SettingItemView rows. All of them are found by id in one mapBindings pass and passed to
 * SettingsBaseBinding, and the root is kept here. The constructor then marks the binding dirty and
 * requests a rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock, and a binding pass only resets it to 0.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.SettingItemView;

@SuppressWarnings("unchecked")
public class BackupSettingsBinding extends SettingsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 9 in the order listed. Slot 0 is the root, which is why mapBindings
        // is asked for 10 entries.
        sViewsWithIds.put(R.id.siv_backup_album, 1);
        sViewsWithIds.put(R.id.siv_backup_wechat, 2);
        sViewsWithIds.put(R.id.ll_backup_setting, 3);
        sViewsWithIds.put(R.id.siv_backup_path, 4);
        sViewsWithIds.put(R.id.siv_backup_album_folder, 5);
        sViewsWithIds.put(R.id.siv_backup_video, 6);
        sViewsWithIds.put(R.id.siv_backup_wifi, 7);
        sViewsWithIds.put(R.id.siv_backup_battery, 8);
        sViewsWithIds.put(R.id.siv_backup_auto, 9);
    }

    /**
     * Guarded by this object's lock. The constructor's invalidateAll replaces the all-ones start
     * value with 1 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout rootLayout4;

    public BackupSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BackupSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order: ll_backup_setting (3),
        // then album (1), album_folder (5), auto (9), battery (8), path (4), video (6), wechat (2)
        // and wifi (7). All eight rows share one type, so two swapped indices would still compile
        // and hand a row the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (SettingItemView) bindings[1]
                , (SettingItemView) bindings[5]
                , (SettingItemView) bindings[9]
                , (SettingItemView) bindings[8]
                , (SettingItemView) bindings[4]
                , (SettingItemView) bindings[6]
                , (SettingItemView) bindings[2]
                , (SettingItemView) bindings[7]
        );
        this.rootLayout4 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout4.setTag(null);
        // Makes the binding retrievable from the root view through its tag.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Queues a binding pass rather than running one now.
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


    /**
     * Nothing is stored from the argument, and every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist (count 0), so every change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
