/*
 * A FrameLayout with no added behaviour. Its four constructors forward to the matching FrameLayout
 * ones, so it can be created in code or inflated from XML with or without a default style.
 */
package com.dranelio.easyexplorer.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FakeStatusBar extends FrameLayout {


    public FakeStatusBar(Context context) {
        super(context);
    }

    public FakeStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FakeStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API level 21 onward.
     */
    public FakeStatusBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
