/*
 * Binds a task list item: a RelativeLayout root with a type icon, content row, name, progress bar,
 * task-type and action icons, and speed and size texts. mapBindings fills a nine-slot array, and
 * the private constructor casts the slots in the ids' alphabetical order and passes them to
 * TaskItemBindingBase. A dirty-flag word under the object's lock marks pending rebinds.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.gardetia.android.R;

public class TaskItemBinding2 extends TaskItemBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at first; invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;



    static {
        sViewsWithIds.put(R.id.img_type, 1);
        sViewsWithIds.put(is.xyz.mpv.R.id.content, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.progress_task, 4);
        sViewsWithIds.put(R.id.iv_task_type, 5);
        sViewsWithIds.put(R.id.tv_speed, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.iv_task_action, 8);
    }

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes in sixth, as rl, between progress_task from slot 4 and tv_name
        // from slot 3, since the base takes it in that position.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (BGAProgressBar) bindings[4],
                (RelativeLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        // itemLayout is the base field holding slot 0, so clearing its tag works only after super
        // returns.
        this.itemLayout.setTag(null);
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
