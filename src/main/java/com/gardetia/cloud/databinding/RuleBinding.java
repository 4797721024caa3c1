package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.gardetia.android.R;

/**
 * Binds a LinearLayout root in slot 0 with the rule text in slot 1.
 */
public class RuleBinding extends RuleBaseBinding {

    private static final i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rule, 1);
    }

    /**
     * Starts at -1, so d() is true until a() first clears it.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RuleBinding(f_2 bindingComponent, View root) {
        // 2 slots: the root and tv_rule.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RuleBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the root has been taken from the array.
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
