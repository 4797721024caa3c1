/*
 * Maps an inflated title bar into ten slots, with the LinearLayout root at 0 and nine ids at 1 to
 * 9. All ten views, root included, go to TitleBarBinding. It then clears the root's tag, attaches
 * the binding to the root and queues a pass. Nothing is bound or observed, so executeBindings only
 * zeroes dirtyFlags and onFieldChange always reports no change.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class TitleBarBindingImpl extends TitleBarBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fakeStatusbar, 1);
        viewsWithIds.put(R.id.iv_left, 2);
        viewsWithIds.put(R.id.tv_left, 3);
        viewsWithIds.put(R.id.title_left_icon, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.title_right_icon, 6);
        viewsWithIds.put(R.id.iv_right, 7);
        viewsWithIds.put(R.id.tv_right, 8);
        // tv_btn takes the last slot, 9, so mapBindings is given a count of 10.
        viewsWithIds.put(R.id.tv_btn, 9);
    }

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, TitleBarBindingImpl.includes, TitleBarBindingImpl.viewsWithIds));
    }
    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order picks slots 1, 2, 7, 0, 4, 6, 9, 3, 8, 5; with four ImageViews and four
        // TextViews among them, a wrong index compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (com.dranelio.easyexplorer.common.ui.view.FakeStatusBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag mapBindings read from the root before setRootTag attaches this binding to
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a pass does here; no view is written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
