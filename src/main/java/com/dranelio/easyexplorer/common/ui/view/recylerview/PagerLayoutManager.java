/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager using PagerSnapHelper and reports
 * page events to pageListener when one is present. Attaching to the window binds the snap helper
 * and a child-attach listener to the RecyclerView, and detaching undoes both. Each scroll call
 * records the latest delta, which the child-detach callback uses to tell whether the departing
 * page was left forwards or backwards. When scrolling goes idle with one child attached, a newly
 * snapped position is reported as selected, with a flag for the last item.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页RecyclerView
 *
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;
    private PageChangeListener pageListener;
    /**
     * The last position reported as selected. Its starting value of -1 matches no real position,
     * so the first idle snap always counts as a change.
     */
    private int lastPosition = -1;
    /**
     * The latest requested scroll step; it is positive toward later items in a non-reversed
     * layout. It is reset to 0 after each child detach.
     */
    private int scrollDelta;

    public PagerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Binding here and unbinding with null on detach keeps the helper tied only to the current
        // RecyclerView.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener);
        snapHelper.attachToRecyclerView(null);
        this.recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // findSnapView returns the child closest to the snap target, or null when there
                // are no children.
                final View view = snapHelper.findSnapView(this);
                if (view == null) {
                    return;
                }

                final int position = getPosition(view);
                // With exactly one child attached, no neighbouring page is partly on screen, so
                // the snapped page counts as settled.
                if (pageListener != null && getChildCount() == 1) {
                    if (lastPosition != position) {
                        lastPosition = position;
                        // isBottom is true only for the last adapter item, for example position 9
                        // of 10 items.
                        pageListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                final View draggingView = snapHelper.findSnapView(this);
                if (draggingView == null) {
                    return;
                }
                getPosition(draggingView);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                final View view1 = snapHelper.findSnapView(this);
                if (view1 == null) {
                    return;
                }
                getPosition(view1);
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta, not the amount actually consumed, before delegating.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            String msg = "getChildCount = " + getChildCount();

            // Fires only when this attach leaves exactly one child, for example the first page
            // after an initial layout.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onSingleChildAttached();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A release is reported only when the currently snapped child differs from the last
            // selected position.
            final View view1 = snapHelper.findSnapView(PagerLayoutManager.this);
            if (view1 != null) {
                int position1 = getPosition(view1);
                if (position1 != lastPosition) {
                    // A delta of zero, meaning no scroll since the last detach, reports nothing.
                    // The position passed is that of the view being detached.
                    if (scrollDelta > 0) {
                        if (pageListener != null) {
                            pageListener.onPageReleased(true, getPosition(view));
                        }
                    } else if (scrollDelta < 0) {
                        if (pageListener != null) {
                            pageListener.onPageReleased(false, getPosition(view));
                        }
                    }
                }
            }
            // The reset means a later detach not caused by scrolling reports no direction.
            scrollDelta = 0;
        }
    };
}
