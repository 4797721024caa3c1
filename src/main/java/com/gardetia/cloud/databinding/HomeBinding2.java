/*
 * Binds the home screen's LinearLayout root, toolbar, fake status bar, device header, message
 * area, scan icon and root list to HomeBindingBase. The public constructor gathers eleven tagged
 * views plus the root into a twelve-slot array through mapBindings. The private one casts each
 * slot into the base constructor, whose fields include the root layout itself. No variables are
 * bound, so a dirty-flag word guarded by the object's lock is the only state.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public class HomeBinding2 extends HomeBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1; executeBindings resets it to
     * 0.
     */
    private long dirtyFlags = -1L;


    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fakeStatusbar, 2);
        sViewsWithIds.put(R.id.device_info, 3);
        sViewsWithIds.put(R.id.title_left_icon, 4);
        sViewsWithIds.put(R.id.device_name, 5);
        sViewsWithIds.put(R.id.down_arrow, 6);
        sViewsWithIds.put(R.id.rl_message, 7);
        sViewsWithIds.put(is.xyz.mpv.R.id.message, 8);
        sViewsWithIds.put(R.id.view_red_point, 9);
        sViewsWithIds.put(R.id.scan_code, 10);
        sViewsWithIds.put(R.id.root_list, 11);
    }

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast from slot 0 and passed as the first argument, so rootLayout is a
        // base-class field here rather than one of this class.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[3],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (FakeStatusBar) bindings[2],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[7],
                (RecyclerView) bindings[11],
                (ImageView) bindings[10],
                (ImageView) bindings[4],
                (Toolbar) bindings[1],
                (View) bindings[9]);
        // Can run only after super has assigned rootLayout. Clearing its tag and calling
        // setRootTag leaves the binding reachable from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
