/*
 * Abstract binding base whose constructor takes a ConstraintLayout followed by an ImageView and
 * two TextViews, runs ViewDataBinding's constructor, then exposes the ConstraintLayout as the
 * public final field constraintLayout.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    protected ConstraintBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout constraintLayout
            , ImageView iconButton
            , TextView iconText
            , TextView mainText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
    }
}
