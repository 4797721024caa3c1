/*
 * Abstract base that keeps an action button, a title text and a subtitle text as public final
 * fields. The constructor takes them as subtitle, button, title, which is not the field order, so
 * subclasses must pass views by position.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class TextButtonBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView subtitleText;

    public final TextView titleText;

    protected TextButtonBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  TextView subtitleText, Button actionButton, TextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
