/*
 * Gives a task item's RelativeLayout root a public final field, itemLayout, over ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.progressbar.BGAProgressBar;

public abstract class TaskItemBindingBase extends ViewDataBinding {
    // viewGroups
    public final RelativeLayout itemLayout;


    /**
     * Receives all nine item views in the ids' alphabetical order, with the root as rl; only rl is
     * assigned to a field.
     */
    protected TaskItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout content, ImageView imgType, ImageView ivTaskAction, ImageView ivTaskType, BGAProgressBar progressTask, RelativeLayout rl, TextView tvName, TextView tvSize, TextView tvSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = rl;
    }

}
