/*
 * Base binding for a layout with a frame container; the constructor takes that FrameLayout plus
 * the three ViewDataBinding arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
