/*
 * Abstract base whose constructor takes a ShapeButton and three text views. It forwards the
 * component, root and local field count to ViewDataBinding and exposes the first and second text
 * views as public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

@SuppressWarnings("unused")
public abstract class ShapeButtonBaseBinding2 extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    protected ShapeButtonBaseBinding2(Object dataBindingComponent, View root, int localFieldCount,
                                 ShapeButton shapeButton, TextView firstText, TextView secondText, TextView thirdText) {
        super(dataBindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
