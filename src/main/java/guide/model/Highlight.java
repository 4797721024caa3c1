/*
 * Describes a highlighted area: its rectangle relative to a parent view, its shape, radius and
 * corner size, and the GuideController tied to it. The enum lists four shapes.
 */
package guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * <p>description：高亮接口</p>
 */
public interface Highlight {

    /**
     * 获取高亮区域位置信息
     */
    RectF getRectF(View parent);

    /**
     * 获取控制器
     */
    GuideController getController();

    /**
     * 获取高亮形状
     */
    HighlightShape getShape();

    /**
     * 获取高亮半径
     */
    float getRadius();

    /**
     * 获取圆角大小
     */
    int getCornerRadius();

    /**
     * 高亮视图样式
     */
    enum HighlightShape {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE
    }
}
