/*
 * Abstract binding base whose constructor takes fourteen views in a fixed order (ImageView, three
 * RelativeLayouts, ImageView, TextView, five RelativeLayouts, TextView, RelativeLayout, TextView).
 * It passes only the binding component, root and field count on to ViewDataBinding and declares no
 * fields of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

    protected ListHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconButton
            , RelativeLayout searchLayout
            , RelativeLayout iconLayout1
            , RelativeLayout iconLayout2
            , ImageView iconLayout
            , TextView title1
            , RelativeLayout headerLayout1
            , RelativeLayout headerLayout2
            , RelativeLayout headerLayout3
            , RelativeLayout headerLayout
            , RelativeLayout headerLayout5
            , TextView title2
            , RelativeLayout listLayout
            , TextView listText
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
