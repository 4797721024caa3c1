/*
 * Highlights a single target view and grows its bounds by a fixed padding on every side. The
 * rectangle is computed lazily from the target's position relative to the parent and then cached.
 * The radius is recomputed from the view's current size on each call.
 */
package guide.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import guide.util.LogUtil;
import guide.util.ViewUtil;

/**
 * <p>description：高亮控件</p>
 */
public class TargetHighlight implements Highlight {
    /**
     * 控制器
     */
    private GuideController controller;
    /**
     * 形状
     */
    private HighlightShape shape;
    /**
     * 圆角大小
     */
    private int cornerRadius;
    /**
     * 外边距
     */
    private int padding;
    /**
     * 高亮视图
     */
    private View targetView;
    /**
     * 当前高亮区域坐标
     */
    private RectF highlightRect;

    public TargetHighlight(View targetView, HighlightShape shape, int cornerRadius, int padding) {
        this.targetView = targetView;
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
    }

    @Override
    public RectF getRectF(View parent) {
        if (targetView == null) {
            throw new IllegalArgumentException("the highlight view is null!");
        }
        // Computed only on the first call. Later calls return the same cached RectF whatever
        // parent is passed, so a target that moves afterwards keeps its old rectangle.
        if (highlightRect == null) {
            highlightRect = new RectF();
            Rect r = ViewUtil.getRelativeRect(parent, targetView);
            // Padding pushes each edge outward: a relative rect (10, 20, 110, 70) with padding 8
            // gives (2, 12, 118, 78).
            highlightRect.left = r.left - padding;
            highlightRect.top = r.top - padding;
            highlightRect.right = r.right + padding;
            highlightRect.bottom = r.bottom + padding;
            LogUtil
                    .logInfo(targetView.getClass()
                            .getSimpleName() + "'s location:" + highlightRect);
        }
        return highlightRect;
    }

    /**
     * Returns the larger of {@code target.getWidth()/2} and
     * {@code target.getHeight()/2}, plus the padding.
     */
    @Override
    public float getRadius() {
        if (targetView == null) {
            throw new IllegalArgumentException("the highlight view is null!");
        }
        // The halves use integer division before max: width 101 and height 40 with padding 5 give
        // max(50, 20) + 5 = 55.
        return Math.max(targetView.getWidth() / 2, targetView.getHeight() / 2) + padding;
    }

    @Override
    public GuideController getController() {
        return controller;
    }

    public void setController(GuideController controller) {
        this.controller = controller;
    }

    @Override
    public HighlightShape getShape() {
        return shape;
    }

    @Override
    public int getCornerRadius() {
        return cornerRadius;
    }

}
