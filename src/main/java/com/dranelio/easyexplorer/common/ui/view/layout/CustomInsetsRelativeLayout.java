/*
 * Captures the left, top and right system-window insets and then zeroes those three edges before
 * RelativeLayout's default fitting runs, so that fitting sees only the bottom inset. Callers read
 * the captured values through getInsets.
 */
package com.dranelio.easyexplorer.common.ui.view.layout;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomInsetsRelativeLayout extends RelativeLayout {
    /**
     * Has four slots, but only indices 0–2 (left, top, right) are written, so index 3 stays 0.
     */
    private int[] insets;

    public CustomInsetsRelativeLayout(Context context) {
        super(context);
        insets = new int[4];
    }

    public CustomInsetsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        insets = new int[4];
    }

    public CustomInsetsRelativeLayout(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        insets = new int[4];
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets)
    {
        // Below API 19 the insets pass through unchanged, and the array keeps its previous values
        // (zeros initially).
        if (Build.VERSION.SDK_INT >= 19)
        {
            Rect rect = insets;
            this.insets[0] = rect.left;
            this.insets[1] = rect.top;
            this.insets[2] = rect.right;
            Rect rect1 = insets;
            rect1.left = 0;
            rect1.top = 0;
            rect1.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    /**
     * Returns the internal array itself, so callers see later updates.
     */
    public final int[] getInsets()
    {
        return insets;
    }
}
