/*
 * Binds a LinearLayout-rooted layout with five id-tagged views (a LinearLayout, three
 * RelativeLayouts and a TextView). mapBindings collects them into a six-slot array, and they are
 * then passed to the superclass. No data is bound; the dirty flag alone tracks whether
 * executeBindings is due.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class StorageListBinding extends ThreePanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 5 are slots, with slot 0 for the root; each must stay below the count of 6
        // given to mapBindings.
        sViewsWithIds.put(R.id.ll_area, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.rl_storage, 3);
        sViewsWithIds.put(R.id.rl_local, 4);
        sViewsWithIds.put(R.id.rl_other, 5);
    }

    private final LinearLayout rootLayout3;
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public StorageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StorageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: LinearLayout 1, RelativeLayouts 4, 5 and 3, then TextView 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // The root in slot 0 is kept in a field separate from the child views; the cast fails if
        // the root is not a LinearLayout.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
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
            // True while any bit is set.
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
