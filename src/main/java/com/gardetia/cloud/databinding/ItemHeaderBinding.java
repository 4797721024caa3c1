/*
 * Abstract binding base that keeps an ImageView and two TextViews from its five constructor
 * arguments as public final fields: iconImage from the first, titleText from the third and
 * subtitleText from the fourth.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , LinearLayout rootLayout
            , TextView titleText
            , TextView subtitle
            , TextView tip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitle;
    }
}
