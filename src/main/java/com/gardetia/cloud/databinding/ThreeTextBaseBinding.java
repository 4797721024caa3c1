/*
 * Abstract binding base keeping leftText, centerText and rightText as public final TextView
 * fields, assigned in that parameter order after ViewDataBinding receives the component, root and
 * local field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
    public final TextView leftText;
    public final TextView centerText;
    public final TextView rightText;

    protected ThreeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView leftText, TextView centerText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }
}
