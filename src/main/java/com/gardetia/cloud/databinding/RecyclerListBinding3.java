/*
 * Wraps a layout with a LinearLayout root and one RecyclerView. mapBindings runs once in the
 * public constructor. The RecyclerView goes to RecyclerBaseBinding3, the root stays here, and the
 * binding is marked dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under this object's lock, and a binding pass only resets it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

@SuppressWarnings("unchecked")
public class RecyclerListBinding3 extends RecyclerBaseBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rv_layout takes slot 1 and the root slot 0, which is why mapBindings below is asked for
        // 2.
        sViewsWithIds.put(R.id.rv_layout, 1);
    }

    /**
     * Guarded by this object's lock in the three methods that read or write it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 1 to RecyclerView throws ClassCastException if rv_layout is some other view
        // type.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value, and hasPendingBindings() then stays true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than binding at once.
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
     * Nothing is bound from the value, and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a field count of 0 there is nothing observed, so the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
