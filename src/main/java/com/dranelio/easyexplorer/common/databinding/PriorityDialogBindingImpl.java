/*
 * Concrete binding for the priority dialog layout: it resolves the RelativeLayout root and six
 * id-bearing views in one tree walk, keeps the root privately and passes the rest to
 * PriorityDialogBinding. No variables or expressions exist, so a rebind only resets dirtyFlags.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.R;

public class PriorityDialogBindingImpl extends PriorityDialogBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.et_line, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.tv_lowerPriority, 5);
        sViewsWithIds.put(R.id.tv_highPriority, 6);
    }
    // views
    private final RelativeLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;
    public PriorityDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PriorityDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 6 (tv_highPriority) goes to
        // highPriorityText and slot 5 goes to lowerPriorityText; swapping them would silently
        // cross the two texts.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The root from slot 0 is kept here rather than in the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // A single bit is enough because the layout has no variables; any nonzero value marks
            // a bind as pending.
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
        boolean variableSet = true;
            return variableSet;
    }
}
