package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

/**
 * Binds a RelativeLayout root in slot 0 and the rv_layout list in slot 1.
 */
public class RecyclerPageBinding extends RecyclerPageBaseBinding {

    private static final i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_layout, 1);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public RecyclerPageBinding(f_2 bindingComponent, View root) {
        // 2 covers the root and the one mapped view. Adding an id to sViewsWithIds needs a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        e();
    }
}
