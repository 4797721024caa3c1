/* Stand-in for BannerViewPager: a ViewPager2 showing the adapter's pages, with page margin, reveal
   width and scaled side pages (PAGE_STYLE_MULTI_PAGE_SCALE), page clicks, a timed loop and a row of
   indicator dots drawn over the bottom. */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    public static final int INDICATOR_STYLE_CIRCLE = 0;
    public static final int INDICATOR_STYLE_ROUND_RECT = 4;
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private int indicatorStyle = INDICATOR_STYLE_CIRCLE;
    private int indicatorGap;
    private int indicatorNormalWidth;
    private int indicatorCheckedWidth;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private boolean looping;
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                // When this wraps from the last page back to page 0 it smooth-scrolls backwards.
                // BannerViewPager with looping on instead keeps moving forward to a page that
                // shows the first item again.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorGap = indicatorNormalWidth = indicatorCheckedWidth = (int) (6 * density);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorNormalWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        return this;
    }

    /** ViewPager2 keeps its own scroll speed. */
    public BannerViewPager<T, VH> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public void create(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
        int padding = pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE ? revealWidth + pageMargin : 0;
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            transformer.addTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                    page.setScaleY(scale);
                }
            });
        }
        pager.setPageTransformer(transformer);
        pager.setOffscreenPageLimit(pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE ? 2 : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        pager.setAdapter(new PageAdapter());
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (adapter != null && data.size() > 1) {
            looping = true;
            postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            startLoop();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = data.size();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        float height = indicatorStyle == INDICATOR_STYLE_ROUND_RECT ? indicatorNormalWidth / 2f : indicatorNormalWidth;
        float total = indicatorNormalWidth * (count - 1) + indicatorCheckedWidth + indicatorGap * (count - 1);
        float x = (getWidth() - total) / 2f;
        float bottom = getHeight() - height * 2;
        for (int i = 0; i < count; i++) {
            float width = i == current ? indicatorCheckedWidth : indicatorNormalWidth;
            dotPaint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawRoundRect(x, bottom - height, x + width, bottom, height / 2, height / 2, dotPaint);
            x += width + indicatorGap;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(adapter.getLayoutId(viewType), parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return adapter.createViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, final int position) {
            adapter.bindData(holder, data.get(position), position, data.size());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
