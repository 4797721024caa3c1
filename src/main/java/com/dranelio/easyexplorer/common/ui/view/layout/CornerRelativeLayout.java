/*
 * Clips a RelativeLayout's children to a rounded rectangle. Attributes read at construction set
 * either one radius for all corners or a separate radius per corner. onSizeChanged passes the new
 * size to setRectSize, which rebuilds the clip path, and dispatchDraw clips every child draw to
 * that path. setCornerRadius changes the uniform radius at runtime and redraws.
 */
package com.dranelio.easyexplorer.common.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dranelio.easyexplorer.common.R;

public class CornerRelativeLayout extends RelativeLayout {
    Path path = new Path();
    RectF rect = new RectF(0, 0, 0, 0);

    float cornerRadius;
    float topLeftRadius;
    float topRightRadius;
    float bottomLeftRadius;
    float bottomRightRadius;

    public CornerRelativeLayout(Context context) {
        this(context, null);
    }

    public CornerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void updatePath() {
        path.reset();
        // A positive uniform radius takes priority over the per-corner values. With cornerRadius
        // at 0 the four corner fields are used, and all zeros give a plain rectangle.
        if (cornerRadius > 0) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            // addRoundRect takes x/y radius pairs clockwise from top-left (top-left, top-right,
            // bottom-right, bottom-left), and each corner uses the same value on both axes. This
            // local array shadows the cornerRadius field.
            float[] cornerRadius = {
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
            };
            path.addRoundRect(rect, cornerRadius, Path.Direction.CW);
        }
        path.close();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // When built from code with no attribute set, every radius stays 0, so the clip is an
        // unrounded rectangle.
        if (attrs == null) {
            return;
        }

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerRelativeLayout);
        cornerRadius = a.getDimension(R.styleable.CornerRelativeLayout_corner_radius, 0);
        topLeftRadius = a.getDimension(R.styleable.CornerRelativeLayout_l_t_radius, 0);
        topRightRadius = a.getDimension(R.styleable.CornerRelativeLayout_r_t_radius, 0);
        bottomLeftRadius = a.getDimension(R.styleable.CornerRelativeLayout_l_b_radius, 0);
        bottomRightRadius = a.getDimension(R.styleable.CornerRelativeLayout_r_b_radius, 0);
        a.recycle();
    }

    /**
     * Replaces the clip rectangle with one of the given size at the origin and rebuilds the path,
     * but does not invalidate, so callers outside layout must request a redraw themselves.
     */
    public void setRectSize(float w, float h) {
        rect = new RectF(0, 0, w, h);
        updatePath();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Restoring to the saved count keeps the clip from affecting anything drawn on this canvas
        // after the children.
        final int n = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(n);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setRectSize(w, h);
    }

    /**
     * Rebuilds the path at once and requests a redraw. A value of 0 or less switches back to the
     * per-corner radii.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath();
        invalidate();
    }
}
