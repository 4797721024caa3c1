/*
 * Abstract binding base that keeps an ImageView, one RadioButton, two BGABadgeRadioButton tabs, a
 * RadioGroup and a RelativeLayout in public final fields. Assignment is by position: logoImage
 * comes from the second argument, radioFirst from the third, and badgeRadioLeft and
 * badgeRadioRight from the fifth and sixth.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

public abstract class TabBarBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final RadioButton radioFirst;
    public final BGABadgeRadioButton badgeRadioLeft;
    public final BGABadgeRadioButton badgeRadioRight;
    public final RadioGroup radioGroup;
    public final RelativeLayout contentLayout;

    protected TabBarBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout titleBar
            , ImageView logo
            , RadioButton radio1
            , RadioButton radio2
            , BGABadgeRadioButton mRadio1
            , BGABadgeRadioButton mRadio2
            , RadioGroup radioGroup
            , RelativeLayout contentLayout
    ) {
        // The superclass constructor runs first, and each final field is written exactly once
        // here.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logo;
        this.radioFirst = radio1;
        this.badgeRadioLeft = mRadio1;
        this.badgeRadioRight = mRadio2;
        this.radioGroup = radioGroup;
        this.contentLayout = contentLayout;
    }
}
