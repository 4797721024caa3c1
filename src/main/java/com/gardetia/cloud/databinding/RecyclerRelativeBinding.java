/*
 * Wraps a layout with a RelativeLayout root and one RecyclerView, found by the id mRecycelrView.
 * The RecyclerView goes to ListBaseBinding and the root is kept here. After setup the binding is
 * marked dirty. The dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings
 * under this object's lock, and a binding pass only clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

@SuppressWarnings("unchecked")
public class RecyclerRelativeBinding extends ListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the root slot 0, so the count passed below is 2.
        sViewsWithIds.put(R.id.mRecycelrView, 1);
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RecyclerRelativeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with this id is not a RecyclerView, the cast fails with ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The layout root must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root.
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        // Queues a binding pass rather than running one inline.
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
     * Nothing is stored, and every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
