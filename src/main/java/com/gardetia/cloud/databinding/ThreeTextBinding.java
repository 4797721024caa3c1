/*
 * Abstract binding base that keeps three TextViews in public final fields by position: titleText
 * from the first argument, messageText from the second (parameter textView) and progressText from
 * the third (parameter messageText), so position, not parameter name, decides each field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView progressText;

    protected ThreeTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView textView
            , TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = textView;
        this.progressText = messageText;
    }
}
