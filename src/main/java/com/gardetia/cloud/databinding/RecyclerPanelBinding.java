/*
 * Keeps public final references to a RelativeLayout panel and a RecyclerView from a panel layout,
 * over the data binding base class; a concrete subclass passes the views in.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final RelativeLayout panelLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * panelLayout and recyclerView come second and third among the view arguments, so a subclass
     * must place them there.
     */
    protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount , ImageView iv1 , RelativeLayout panelLayout, androidx.recyclerview.widget.RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelLayout = panelLayout;
        this.recyclerView = recyclerView;
    }
}
