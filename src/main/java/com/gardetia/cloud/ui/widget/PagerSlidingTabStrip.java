/*
 * Builds one TextView per adapter page inside a horizontal LinearLayout and keeps it in step with
 * a ViewPager. setViewPager registers a page listener and then builds the tabs. Scroll callbacks
 * store the page and offset and trigger a redraw, so onDraw can slide the indicator; page
 * selection only recolours the titles. Each callback is also passed on to one optional delegate.
 * Style setters work before setViewPager, since they only store values and restyle whatever tabs
 * exist.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles. The selected
 * tab takes the selected text colour and a line under it follows the paging; a thin underline
 * runs along the bottom. An indicator width of 0 gives the line the tab's own width.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;

    /**
     * The page left of the visible scroll and the fraction, 0 to 1, of the way to the next page,
     * both taken from onPageScrolled and read by onDraw.
     */
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * The page whose title gets selectedTextColor; it changes only on onPageSelected or a tab
     * rebuild, never during a drag.
     */
    private int selectedPosition;

    private int textSize;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF0078D8;
    private int indicatorColor = 0xFF0078D8;
    private int underlineColor = 0x1A000000;
    private int indicatorHeight;
    private int indicatorWidth;
    private int underlineHeight;
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the container to at least the strip's width, so weighted tabs
        // can share the whole width and the underline spans it.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the indicator and underline would never
        // be painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The default size is 14sp converted to pixels, because updateTabStyles applies textSize
        // as a pixel size.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
    }

    /**
     * Truncates rather than rounds: at a density of 0.75, dp(1) is 0, which hides the underline
     * because onDraw needs a height above 0.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Title colours switch at selection, not while the pages are scrolling.
                selectedPosition = position;
                updateTabStyles();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Tabs are rebuilt only here and in setShouldExpand, so the titles reflect the adapter as
        // it is at this moment.
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null page title gives an empty tab that still takes its padding and still handles
            // clicks.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // With shouldExpand, width 0 and weight 1 split the width equally among the tabs;
            // otherwise each tab wraps its title.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Syncs both positions with the pager, so the indicator and the selected colour start
        // under the page already shown.
        currentPosition = selectedPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        }
        // Returns before getChildAt, so an empty strip or a zero indicator height draws nothing
        // beyond the underline.
        if (indicatorHeight <= 0 || tabsContainer.getChildCount() == 0) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // Linear slide toward the next tab: with the current tab at 0 to 100, the next at 100
            // to 260 and an offset of 0.5, left becomes 50 and right becomes 180.
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        if (indicatorWidth > 0) {
            // A fixed width keeps the slid centre: the span 50 to 180 with a width of 40 gives a
            // centre of 115 and a line from 95 to 135.
            float center = (left + right) / 2f;
            left = center - indicatorWidth / 2f;
            right = center + indicatorWidth / 2f;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        // Also sets the indicator colour, so the indicator and the selected title stay matched.
        this.indicatorColor = selectedTextColor;
        updateTabStyles();
    }

    public void setTabGravity(int gravity) {
        // The placement shows only when the tabs are narrower than the container, which never
        // happens with shouldExpand.
        tabsContainer.setGravity(gravity);
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Without a pager there are no tabs yet; the flag takes effect when setViewPager builds
        // them.
        if (pager != null) {
            buildTabs();
        }
    }

    /**
     * A width of 0 gives each tab's own width; the value is in pixels, like the two heights below.
     */
    public void setIndicatorWidth(int indicatorWidthPx) {
        this.indicatorWidth = indicatorWidthPx;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }
}
