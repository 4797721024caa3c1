package com.dranelio.easyexplorer.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Customized ViewPager, convenient for control sliding, switching when invoked immediately.
 */
public class NoAnimViewPager extends ViewPager {

    /**
     * Starts false, so paging by swipe is off until setScroll(true).
     */
    private boolean scrollEnabled = false;

    public NoAnimViewPager(Context context) {
        super(context);
    }

    public NoAnimViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sliding TouchEvent for Intercepting Child Components
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While scrolling is disabled, super is never consulted, so touches always pass through to
        // the children.
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * Sliding TouchEvent for Processing Child Components
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While scrolling is disabled, the touch is consumed without calling super, so a swipe
        // never changes the page.
        return !scrollEnabled || super.onTouchEvent(event);
    }


    /**
     *
     * @param item 设置显示内容
     */
    @Override
    public void setCurrentItem(int item) {
        // Always jumps straight to the page with no smooth-scroll animation.
        super.setCurrentItem(item, false);
    }

    /**
     * Control screen sliding
     */
    public void setScroll(boolean enable) {
        this.scrollEnabled = enable;
    }
}
