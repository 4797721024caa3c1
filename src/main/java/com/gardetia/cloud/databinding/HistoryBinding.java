/*
 * Binds the history layout, whose root is the SmartRefreshLayout itself. mapBindings collects five
 * slots from the view tree, and the private constructor hands them to the base class in parameter
 * order. It then clears the root's tag, registers the binding and marks it dirty. No variables are
 * bound, so each rebind only clears dirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryBinding extends HistoryBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots: rv_processing 1, rl_history 2, tv_fail 3, rv_history 4; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_processing, 1);
        viewsWithIds.put(R.id.rl_history, 2);
        viewsWithIds.put(R.id.tv_fail, 3);
        viewsWithIds.put(R.id.rv_history, 4);
    }

    private long dirtyFlags;

    public HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 2, 4, 1,
        // 0, 3.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RecyclerView) bindings[4],
                (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // refreshLayout is slot 0, the root view, so its tag is cleared through this field; the
        // class has no separate root field.
        this.refreshLayout.setTag(null);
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
