/*
 * Exposes one LinearLayout, supplied by a subclass, as a public final field alongside the data
 * binding base class state.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    /**
     * The root and field count go to ViewDataBinding, and the LinearLayout argument is kept in its
     * own field.
     */
    protected LinearPanelBinding(Object _bindingComponent, View _root, int _localFieldCount , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
