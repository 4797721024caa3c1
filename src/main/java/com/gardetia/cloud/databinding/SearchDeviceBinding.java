/*
 * Wraps the device search layout. Six child views are found by id in one mapBindings pass and
 * passed to SearchDeviceBaseBinding in that class's parameter order, and the LinearLayout root is
 * kept here. The dirty flag, dirtyFlags, is declared after the methods. It is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, always under this
 * object's lock.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

@SuppressWarnings("unchecked")
public class SearchDeviceBinding extends SearchDeviceBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6 in the order listed. Slot 0 is the root, so mapBindings is asked
        // for 7.
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_search_finish, 3);
        sViewsWithIds.put(R.id.rv_layout, 4);
        sViewsWithIds.put(R.id.ll_no_device, 5);
        sViewsWithIds.put(R.id.btn_bind, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SearchDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is btnBind (6), llNoDevice (5), llSearch (1), llSearchFinish (3), rvLayout
        // (4), tvTips (2). The three LinearLayouts share a type, so swapped indices would compile
        // and quietly misassign them.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags already holds all ones here, because its initializer runs right after super
        // returns. This call replaces that value with 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    /**
     * The value is not kept, and every id reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Guarded by this object's lock in every method that touches it.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * There are no observed fields, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
