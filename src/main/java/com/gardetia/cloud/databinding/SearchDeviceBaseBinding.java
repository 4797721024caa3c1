/*
 * Abstract base for a device search screen binding. It exposes a bind button, three LinearLayouts
 * for the searching, finished and no-device states, a result RecyclerView and a tip text as public
 * final fields. Each field is assigned once, after ViewDataBinding has received the component,
 * root and local field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class SearchDeviceBaseBinding extends ViewDataBinding {

    public final Button btnBind;

    public final LinearLayout llNoDevice;

    public final LinearLayout llSearch;

    public final LinearLayout llSearchFinish;

    public final RecyclerView rvLayout;

    public final TextView tvTips;

    protected SearchDeviceBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  Button btnBind, LinearLayout llNoDevice, LinearLayout llSearch,
                                  LinearLayout llSearchFinish, RecyclerView rvLayout, TextView tvTips) {
        // Java requires the superclass constructor to run before these fields are assigned.
        super(dataBindingComponent, root, localFieldCount);
        this.btnBind = btnBind;
        this.llNoDevice = llNoDevice;
        this.llSearch = llSearch;
        this.llSearchFinish = llSearchFinish;
        this.rvLayout = rvLayout;
        this.tvTips = tvTips;
    }
}
