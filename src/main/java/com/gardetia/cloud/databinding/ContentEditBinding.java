/*
 * Wraps a layout with a LinearLayout root, an edit text and a floating action button. The view
 * lookup runs once in the public constructor through mapBindings. The two child views go to
 * EditFabBaseBinding, the root stays here, and the binding is marked dirty. mDirtyFlags is shared
 * by invalidateAll, hasPendingBindings and executeBindings under this object's lock, and a binding
 * pass only resets it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardetia.android.R;

@SuppressWarnings("unchecked")
public class ContentEditBinding extends EditFabBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // edt_content goes in slot 1 and fab_pre in slot 2. With the root in slot 0, mapBindings
        // is asked for 3 entries.
        sViewsWithIds.put(R.id.edt_content, 1);
        sViewsWithIds.put(R.id.fab_pre, 2);
    }

    /**
     * Guarded by this object's lock. It holds all ones until the constructor's invalidateAll sets
     * it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ContentEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and the order of the base parameters agree: edit text first, then the
        // button.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (FloatingActionButton) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Queues a binding pass for later instead of binding immediately.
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
     * No variable is kept, and the result is true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields are registered, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
