/*
 * Abstract data-binding class for a layout with a title TextView and a value TextView. It gives
 * callers typed, non-null access to both views, which the generated Impl subclass finds and passes
 * to the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    protected TitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
