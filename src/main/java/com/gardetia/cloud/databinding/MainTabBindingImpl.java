/*
 * Connects a tab screen layout to TabBarBinding: a content FrameLayout, a create ImageView and a
 * RadioGroup of two RadioButtons and two BGABadgeRadioButtons. mapBindings fills eight slots, the
 * root at 0 and the ids at 1 to 7, and the private constructor passes all eight, root last, to the
 * superclass. It keeps no root field of its own; it clears a tag through the inherited
 * contentLayout field, then attaches this binding and schedules a rebind.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.gardetia.android.R;

public class MainTabBindingImpl extends TabBarBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_ll, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_main, 3);
        sViewsWithIds.put(R.id.rb_file, 4);
        sViewsWithIds.put(R.id.create, 5);
        sViewsWithIds.put(R.id.rb_task, 6);
        sViewsWithIds.put(R.id.rb_mine, 7);
    }

    // things that should be reset when rebind pending
    private long mDirtyFlags = -1L;

    public MainTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: content_ll (1) leads, rb_file (4) precedes
        // rb_main (3), rb_mine (7) precedes rb_task (6), and slot 0 arrives last as a
        // RelativeLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[5],
                (RadioButton) bindings[4], (RadioButton) bindings[3], (BGABadgeRadioButton) bindings[7],
                (BGABadgeRadioButton) bindings[6], (RadioGroup) bindings[2], (RelativeLayout) bindings[0]);
        // initialize views
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Queues a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for any id without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
