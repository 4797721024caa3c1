/*
 * Fills the four views of ListActionBaseBinding from a LinearLayout-rooted layout: a
 * RelativeLayout list container, a RecyclerView, a nickname TextView and a confirm Button. It
 * keeps one dirtyFlags word guarded by the instance lock. invalidateAll marks the word and
 * schedules a rebind, and executeBindings resets it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class NicknameBindingImpl extends ListActionBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_root_list, 1);
        viewsWithIds.put(R.id.rv_layout, 2);
        viewsWithIds.put(R.id.tv_nickname, 3);
        viewsWithIds.put(R.id.btn_confirm, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public NicknameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private NicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: the btn_confirm
        // Button from slot 4 comes first, then slots 1, 2 and 3. Renumbering the viewsWithIds
        // entries without updating these indices would cast the wrong view.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, yet every id is reported as accepted while nothing is
        // stored, so a caller setting a variable sees success and no view change.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
