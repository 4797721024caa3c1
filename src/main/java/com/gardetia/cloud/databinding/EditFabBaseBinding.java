/*
 * Abstract binding base that exposes an EditText and a FloatingActionButton as public final
 * fields. Its constructor hands the component, root and local field count to ViewDataBinding, then
 * stores the two views, input first in the parameter list.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EditFabBaseBinding extends ViewDataBinding {
    public final FloatingActionButton confirmButton;
    public final EditText inputField;

    protected EditFabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputField, FloatingActionButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.confirmButton = confirmButton;
    }
}
