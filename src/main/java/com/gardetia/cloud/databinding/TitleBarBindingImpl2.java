/*
 * Binds a title bar layout whose root is a RelativeLayout holding a TextView with R.id.tv_title.
 * mapBindings fills a two-slot array, and the root at slot 0 goes to TitleBarBinding2 rather than
 * into a field of this class. Setup then clears the root tag, registers the root and marks the
 * binding dirty; executeBindings only clears that flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;

public class TitleBarBindingImpl2 extends TitleBarBinding2 {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
    }

    private long dirtyFlags = -1L;

    public TitleBarBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private TitleBarBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed to the superclass, so the next line reads the inherited rootLayout,
        // which the super constructor has already assigned.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1]);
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
    public boolean setVariable(int variableId, Object variable) {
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
        return false;
    }
}
