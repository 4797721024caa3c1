/*
 * Abstract binding base that declares no fields; its constructor only passes the component, root
 * and local field count up to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBaseBinding extends ViewDataBinding {
    protected TwoImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, ImageView rightImage, TextView centerText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
