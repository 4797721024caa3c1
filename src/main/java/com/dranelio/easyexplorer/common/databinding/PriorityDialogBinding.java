/*
 * Binding type for the priority dialog layout, exposing its edit line, high and lower priority
 * texts, message and title as final fields assigned once in the constructor. Callers use these
 * fields instead of searching the view tree; PriorityDialogBindingImpl resolves the views and
 * passes them in.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriorityDialogBinding extends ViewDataBinding {

    public final EditText lineEdit;

    public final TextView highPriorityText;

    public final TextView lowerPriorityText;

    public final TextView messageText;

    public final TextView titleText;

    /**
     * Parameter order must match the call in PriorityDialogBindingImpl, which passes slots 2, 3,
     * 6, 5, 4, 1.
     */
    protected PriorityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , EditText lineEdit
        , TextView highPriorityText
        , TextView lowerPriorityText
        , TextView messageText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineEdit = lineEdit;
        this.highPriorityText = highPriorityText;
        this.lowerPriorityText = lowerPriorityText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
