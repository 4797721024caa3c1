/*
 * smoothScrollToPosition hands the RecyclerView a custom LinearSmoothScroller. That scroller
 * computes the travel distance by lining up the midpoint of the item with the midpoint of the
 * viewport, and it scrolls at a fixed speed.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/***
 * LinearLayoutManager实现支持对内容居中方式滚动
 */
public class CenterLayoutManager extends LinearLayoutManager {
    /**
     * Only the four-argument inflation constructor exists, so this manager is either named in a
     * layout attribute or built with all four arguments.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that moves the item's midpoint onto the box's midpoint, ignoring
            // snapPreference. Example: for a box spanning 0–1000 and an item spanning 100–300, the
            // result is 500 − 200 = 300 px.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // A constant 0.2 ms per pixel, regardless of screen density, so 1000 px takes about
            // 200 ms.
            return 0.2f;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Has no effect on the distance here, because calculateDtToFit ignores the snap
            // preference.
            return SNAP_TO_START;
        }
    }
}
