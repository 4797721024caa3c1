/*
 * Abstract binding base that takes three TextViews and exposes the third argument as the public
 * final field textView, after ViewDataBinding's constructor runs.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView portText
            , TextView proxyText
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
