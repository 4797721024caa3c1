/*
 * Concrete binding for the toolbar layout: a single walk of the view tree fills an 8-slot array
 * with the LinearLayout root and seven id-bearing views. The seven go to ToolbarBinding and the
 * root is kept privately. No variables or expressions are declared, so binding work is limited to
 * the dirty flag.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public class ToolbarBindingImpl extends ToolbarBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots in the order they are put here: toolbar 1, fake status bar 2, device info 3,
     * left icon 4, device name 5, down arrow 6, right text 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.device_info, 3);
        sViewsWithIds.put(R.id.title_left_icon, 4);
        sViewsWithIds.put(R.id.device_name, 5);
        sViewsWithIds.put(R.id.down_arrow, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
    }
    // views
    private final LinearLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the superclass parameter list: 3 device info, 5 name, 6 arrow, 2 status
        // bar, 4 left icon, 1 toolbar, 7 right text.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (FakeStatusBar) bindings[2]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single flag dirty and asks for a rebind; executeBindings later resets it
            // to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports it as set, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
