/*
 * Binds a LinearLayout root with a list and an update button to UpdateBindingBase. mapBindings
 * puts the views in a three-slot array, rv_layout at 1 and btn_update at 2, and they are cast and
 * forwarded. The only state is a dirty flag under the object's lock.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;

public class UpdateBinding extends UpdateBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;


    static {
        sViewsWithIds.put(R.id.rv_layout, 1);
        sViewsWithIds.put(R.id.btn_update, 2);
    }

    public UpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }


    private UpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button from slot 2 comes first because the base takes the update button before the
        // list.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and calls requestRebind, which schedules a pass that calls
        // executeBindings; that pass only clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // synchronized keeps this write of the long flag and the reads in hasPendingBindings
        // consistent across threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
