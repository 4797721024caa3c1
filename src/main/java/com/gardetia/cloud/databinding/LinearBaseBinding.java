/*
 * Abstract base whose constructor takes a container layout and two text views. It passes the
 * component, root and local field count to ViewDataBinding and exposes the container as its only
 * public field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class LinearBaseBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    protected LinearBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                    LinearLayout containerLayout, TextView firstText, TextView secondText) {
        super(dataBindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}
