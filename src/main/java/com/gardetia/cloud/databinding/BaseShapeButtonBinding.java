/*
 * Base binding whose constructor receives a ShapeButton but keeps no field for it, so the button
 * is reached only through the root view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class BaseShapeButtonBinding extends ViewDataBinding {
  protected BaseShapeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton button) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
