/* Stand-in for AnimateHorizontalProgressBar: Android's horizontal ProgressBar (no animation). */
package com.daasuu.ahp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        // The library's own colour attributes are not read here; only the platform horizontal
        // style draws the bar.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
