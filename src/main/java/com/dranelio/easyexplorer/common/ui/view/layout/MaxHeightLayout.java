/*
 * Caps the measured height of a RelativeLayout. The cap is computed once in the constructor from
 * an optional fixed dimension and a fraction of the screen height, taking the smaller of the two.
 * onMeasure then clamps the incoming height to that cap before delegating to RelativeLayout.
 */
package com.dranelio.easyexplorer.common.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.utils.DensityUtils;

public class MaxHeightLayout extends RelativeLayout {
    private float heightRatio = 1;
    private float maxHeight = 0;

    public MaxHeightLayout(Context context) {
        super(context);
        updateMaxHeight();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    /**
     * Runs only at construction, so the cap does not follow later screen-size changes such as
     * rotation.
     */
    private void updateMaxHeight() {
        float screenHeight = DensityUtils.getScreenHeight(getContext());
        // With no fixed dimension, the cap is ratio times screen height; otherwise the smaller
        // value wins. Example: a 2000 px screen, ratio 0.5 and heightDimen 1200 px give min(1200,
        // 1000) = 1000.
        if (maxHeight <= 0) {
            maxHeight = heightRatio * screenHeight;
        } else {
            maxHeight = Math.min(maxHeight, heightRatio * screenHeight);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The defaults are ratio 1 and dimension 0, so a layout with neither attribute is capped
        // at the full screen height.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        heightRatio = ta.getFloat(R.styleable.MaxHeightLayout_heightRatio, 1);
        maxHeight = ta.getDimension(R.styleable.MaxHeightLayout_heightDimen, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // All three checks perform the same clamp, and the mode is passed on unchanged, so EXACTLY
        // stays exact at the capped size. The int cast truncates, so a cap of 999.6 becomes 999.
        if (mode == View.MeasureSpec.EXACTLY && !(heightSize <= maxHeight)) {
            heightSize = (int) maxHeight;
        }
        if (mode == View.MeasureSpec.UNSPECIFIED && !(heightSize <= maxHeight)) {
            heightSize = (int) maxHeight;
        }
        if (mode == View.MeasureSpec.AT_MOST && !(heightSize <= maxHeight)) {
            heightSize = (int) maxHeight;
        }

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize, mode));
    }
}
