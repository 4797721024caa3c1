/*
 * Abstract base for a shape-button binding. It forwards the binding component, root and field
 * count to ViewDataBinding and stores no view field of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ShapeButtonBaseBinding extends ViewDataBinding {


	protected ShapeButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
                                      , ShapeButton shButton
                                      ) {
		super(bindingComponent, root, localFieldCount);
	}

}
