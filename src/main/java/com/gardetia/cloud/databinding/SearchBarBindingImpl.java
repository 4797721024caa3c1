/*
 * Creates the SearchBarBinding for a LinearLayout-rooted search bar. viewsWithIds places eleven
 * ids in slots 1–11 of the array that mapBindings fills, and the private constructor casts those
 * slots, in order, into the parent's fields. It has no variables and no observable fields, so
 * after construction its only work is tracking, under the instance lock, whether a rebind is
 * pending.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;
import com.gardetia.android.R;

public class SearchBarBindingImpl extends SearchBarBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edt_search, 1);
        viewsWithIds.put(R.id.fake_status_bar, 2);
        viewsWithIds.put(R.id.iv_search_tip, 3);
        viewsWithIds.put(R.id.ll_filter, 4);
        viewsWithIds.put(R.id.ll_search_dir, 5);
        viewsWithIds.put(R.id.ll_search_type, 6);
        viewsWithIds.put(R.id.tv_cancel, 7);
        viewsWithIds.put(R.id.tv_dir_name, 8);
        viewsWithIds.put(R.id.tv_dir_right, 9);
        viewsWithIds.put(R.id.tv_type_name, 10);
        viewsWithIds.put(R.id.tv_type_right, 11);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the eleven mapped ids plus slot 0, which mapBindings fills with the root
        // view that is later cast to LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order, matching the parent's parameter order; for example,
        // ll_search_type at slot 6 becomes llSearchType.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (FakeStatusBar) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the word to 0 is what makes
            // hasPendingBindings return false once a scheduled rebind has run.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
