/*
 * Binds a screen that shows a single MarkdownView inside a LinearLayout. The view goes to
 * MarkdownBaseBinding and the root stays local. Content is not set here: executeBindings only
 * clears dirtyFlags, which invalidateAll raises under the same lock.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import br.tiagohm.markdownview.MarkdownView;

import com.gardetia.android.R;

public class MarkdownBinding extends MarkdownBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.markdown_view, 1);
    }

    public MarkdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One id in slot 1 plus the root in slot 0 makes the length of 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MarkdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the markdown view. If the layout lacks that id, it receives
        // null.
        super(bindingComponent, root, 0
                , (MarkdownView) bindings[1]
        );
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Reports success for any variable, although nothing is kept.
        boolean val = true;
        return val;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between an invalidateAll call and the next executeBindings call.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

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
