/*
 * Keeps the update-now TextView as a public final field over ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateNowBindingBase extends ViewDataBinding {
    // views
    public final TextView updateNowView;


    /**
     * tvUpdateNow becomes updateNowView once ViewDataBinding is constructed.
     */
    protected UpdateNowBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvUpdateNow) {
        super(bindingComponent, root, localFieldCount);
        this.updateNowView = tvUpdateNow;

    }

}
