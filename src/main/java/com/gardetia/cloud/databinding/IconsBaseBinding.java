/*
 * Keeps five image views as final public fields, numbered first through fifth, so callers reach
 * each icon directly instead of searching the view tree. A subclass constructor supplies all five.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconsBaseBinding extends ViewDataBinding {
    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final ImageView fifthIcon;

    /**
     * The arguments map one to one onto the fields, in the same order.
     */
    protected IconsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
            ImageView fifthIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }
}
