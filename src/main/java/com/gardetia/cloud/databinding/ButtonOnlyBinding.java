/*
 * Abstract data-binding base that holds one Button from an inflated layout in a public final
 * field, which the subclass constructor fills.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
    public final Button button;

    protected ButtonOnlyBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
