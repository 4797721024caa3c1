package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

/**
 * Binds a LinearLayout root in slot 0 and the RecyclerView in slot 1. The parent exposes no field
 * for the list.
 */
public class RecyclerBinding2 extends RecyclerBaseBinding2 {

    private static final i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }

    /**
     * -1 keeps d() true until a() first clears it.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RecyclerBinding2(f_2 bindingComponent, View root) {
        // 2 slots: the root and mRecyclerView. An extra id in sViewsWithIds needs a larger count.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding2(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markDirtyAndRebind();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean a(int variableId, Object variable) {
        return true;
    }

    public void markDirtyAndRebind() {
        // Written under the same monitor that d() and a() use, since writes to a long are not
        // atomic.
        synchronized (this) {
            dirtyFlags = 1;
        }
        e();
    }
}
