/*
 * Keeps the dialog's cancel, confirm, tips and title TextViews as public final fields on top of
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {
    // views
    public final TextView cancelView;
    public final TextView confirmView;
    public final TextView tipsView;

    public final TextView titleView;


    /**
     * Takes seven views in the order a subclass casts them; only tvCancel, tvConfirm, tvTips and
     * tvTitle are assigned to fields.
     */
    protected DialogBindingBase(Object bindingComponent, View root, int localFieldCount,
                        CheckBox ckbDefault, LinearLayout llAria2Tip, TextView tvCancel,
                        TextView tvConfirm, TextView tvTips, TextView tvTipsSub, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = tvCancel;
        this.confirmView = tvConfirm;
        this.tipsView = tvTips;
        this.titleView = tvTitle;

    }

}
