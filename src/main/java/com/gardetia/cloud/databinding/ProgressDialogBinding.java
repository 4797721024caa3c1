/*
 * Binds a LinearLayout-rooted layout of five id-tagged views, among them an
 * AnimateHorizontalProgressBar and a Button. mapBindings collects them into a six-slot array, and
 * the private constructor passes them to the superclass. No variables or expressions are bound;
 * dirtyFlags, guarded by the instance lock, only tracks whether a rebind is pending.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daasuu.ahp.AnimateHorizontalProgressBar;

import is.xyz.mpv.R;

public class ProgressDialogBinding extends DownloadProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title id comes from is.xyz.mpv.R and the others from com.gardetia.android.R. Each key
        // must equal the id the inflated layout gives that view, or mapBindings leaves the slot
        // null.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.gardetia.android.R.id.progress, 2);
        sViewsWithIds.put(com.gardetia.android.R.id.progress_text, 3);
        sViewsWithIds.put(com.gardetia.android.R.id.msg, 4);
        sViewsWithIds.put(com.gardetia.android.R.id.dismiss, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding reads as pending before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root plus indexes 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is Button (5), TextView (4), progress bar (2), TextView (3),
        // TextView (1).
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[4]
                , (AnimateHorizontalProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value, including null, and stores nothing.
        return true;
    }
}
