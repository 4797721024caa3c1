/*
 * Abstract binding base holding a RecyclerView and two TextViews, titleText and summaryText, as
 * public final fields. The constructor takes the RecyclerView first, forwards component, root and
 * local field count to ViewDataBinding, and assigns each view once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView summaryText;

    protected RecyclerTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView titleText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }
}
