/*
 * Collects the settings for one guide screen through chained setters and exposes them through
 * getters. Each addHighlight call wraps a target view in a TargetHighlight and attaches the given
 * GuideController. It also points that controller's TipConfig back at the new highlight, so the
 * tip can find its target later. getTipConfigs then walks the highlights in insertion order to
 * gather those tips.
 */
package guide.model;

import android.view.View;
import android.view.animation.Animation;

import guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description：指引配置</p>
 */
public class GuideBuilder {

    private int backgroundColor;
    private int[] offsets;
    private Animation enterAnimation;
    private Animation exitAnimation;
    /**
     * Kept in insertion order. getHighlights hands out this live list, so callers who add to it
     * change what getTipConfigs sees.
     */
    private List<Highlight> highlights = new ArrayList<>();
    private int gravity;
    private boolean cancelable = true;
    private OnLayoutInflatedListener listener;

    /**
     * 创建配置
     */
    public static GuideBuilder create() {
        return new GuideBuilder();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Before this call gravity is 0 and offsets is null. Calling it with no offsets stores an
     * empty array, not null.
     */
    public GuideBuilder setGravityAndOffsets(int gravity, int... offsets) {
        this.gravity = gravity;
        this.offsets = offsets;
        return this;
    }

    /**
     * 高亮控件
     */
    public GuideBuilder addHighlight(View view, Highlight.HighlightShape shape, int cornerRadius, int padding, GuideController controller) {
        TargetHighlight highlight = new TargetHighlight(view, shape, cornerRadius, padding);
        // Linking tip to highlight is what lets TipConfig.computeMargins find the target
        // rectangle. A null controller is accepted: the highlight then has no controller, and
        // getTipConfigs skips it.
        if (controller != null && controller.tip != null) {
            controller.tip.highlight = highlight;
        }
        highlight.setController(controller);
        highlights.add(highlight);
        return this;
    }

    /**
     * 高亮控件
     */
    public GuideBuilder addHighlight(View view, Highlight.HighlightShape shape, GuideController controller) {
        return addHighlight(view, shape, 0, 0, controller);
    }

    public GuideBuilder setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    public GuideBuilder setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public int getGravity() {
        return gravity;
    }

    public OnLayoutInflatedListener getListener() {
        return listener;
    }

    /**
     * 获取提示布局配置列表
     */
    public List<TipConfig> getTipConfigs() {
        List<TipConfig> list = new ArrayList<>();
        for (Highlight h : highlights) {
            GuideController controller = h.getController();
            // If one controller is reused for two highlights, its TipConfig is listed twice here,
            // and that tip points at the later highlight.
            if (controller != null && controller.tip != null) {
                list.add(controller.tip);
            }
        }
        return list;
    }

    public boolean isCancelable() {
        return cancelable;
    }

}
