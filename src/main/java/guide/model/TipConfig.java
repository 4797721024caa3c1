/*
 * Inflates a tip layout and places it beside a highlighted area inside a FrameLayout parent by
 * setting the child's gravity and margins. createView inflates the layout and calls the
 * onViewInflated hook. It then derives margins from the highlight rectangle and the requested
 * side, and lets adjustMargins edit them. Finally it adds them to the margins from the layout
 * file. Subclasses customise through the two empty hooks.
 */
package guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import guide.util.LogUtil;

/**
 * <p>description：提示布局配置</p>
 */
public class TipConfig {

    /**
     * 高亮区域
     */
    public Highlight highlight;

    /**
     * 指引布局资源ID
     */
    public int layoutId;

    /**
     * 外边距
     */
    public int margin;

    /**
     * 指引布局在目标视图的位置
     */
    public int gravity;

    /**
     * 获取视图
     */
    public final View createView(ViewGroup parentView) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // Passing the parent with attachToRoot false gives the view layout params generated by the
        // parent without adding it to the parent. The cast below throws ClassCastException unless
        // those params are FrameLayout.LayoutParams.
        View view = inflater.inflate(layoutId, parentView, false);
        onViewInflated(view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        MarginInfo marginInfo = computeMargins(gravity, parentView, view);
        LogUtil.logDebug(marginInfo.toString());
        adjustMargins(marginInfo, parentView, view);
        // Gravity replaces the XML value, while margins are added to it: an XML topMargin of 4
        // plus a computed 316 gives 320.
        lp.gravity = marginInfo.gravity;
        lp.leftMargin += marginInfo.leftMargin;
        lp.topMargin += marginInfo.topMargin;
        lp.rightMargin += marginInfo.rightMargin;
        lp.bottomMargin += marginInfo.bottomMargin;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * 计算指引布局的外边距
     */
    private MarginInfo computeMargins(int gravity, ViewGroup parentView, View tipView) {
        MarginInfo marginInfo = new MarginInfo();
        // highlight must already be set, normally by GuideBuilder.addHighlight, or this throws
        // NullPointerException.
        RectF rectF = highlight.getRectF(parentView);
        // Any value other than the four single sides, including combinations such as BOTTOM|LEFT,
        // leaves every margin and the gravity at 0.
        switch (gravity) {
            case Gravity.BOTTOM:
                marginInfo.topMargin = (int) (rectF.bottom + margin);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            case Gravity.TOP:
                marginInfo.gravity = Gravity.BOTTOM;
                // Measured up from the parent's bottom: parent height 1000, highlight top 200 and
                // margin 16 give a bottom margin of 816.
                marginInfo.bottomMargin = (int) (parentView.getHeight() - rectF.top + margin);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            case Gravity.LEFT:
                marginInfo.gravity = Gravity.RIGHT;
                marginInfo.rightMargin = (int) (parentView.getWidth() - rectF.left + margin);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.RIGHT:
                marginInfo.leftMargin = (int) (rectF.right + margin);
                marginInfo.topMargin = (int) rectF.top;
                break;
        }
        return marginInfo;
    }

    /**
     * view填充完成后调用
     */
    protected void onViewInflated(View view) {

    }

    /**
     * 外边距调整
     */
    protected void adjustMargins(MarginInfo marginInfo, ViewGroup parentView, View tipView) {

    }

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        @Override
        public String toString() {
            return "MarginInfo{" + "leftMargin=" + leftMargin + ", topMargin=" + topMargin + ", rightMargin=" + rightMargin
                    + ", bottomMargin=" + bottomMargin + ", gravity=" + gravity + "}";
        }
    }

}
