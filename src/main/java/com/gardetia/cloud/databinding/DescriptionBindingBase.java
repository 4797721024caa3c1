/*
 * Holds three TextViews of a description layout as public final fields, set once by the
 * constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBindingBase extends ViewDataBinding {
    // views
    public final TextView descriptionView;
    public final TextView limitTimeView;
    public final TextView briefView;


    /**
     * The component and localFieldCount go to ViewDataBinding first; the three views are then
     * stored in parameter order.
     */
    protected DescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvDescription, TextView tvLimitTime, TextView tvBrief) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = tvDescription;
        this.limitTimeView = tvLimitTime;
        this.briefView = tvBrief;

    }

}
