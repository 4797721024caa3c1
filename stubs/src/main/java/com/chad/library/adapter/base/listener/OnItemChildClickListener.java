/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemChildClickListener: a RecyclerView touch listener that reports a tap on a row's child registered with addOnClickListener. */
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View row = rv.findChildViewUnder(ev.getX(), ev.getY());
                    if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
                        return false;
                    }
                    RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
                    if (!(holder instanceof BaseViewHolder) || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
                        View child = row.findViewById(id);
                        if (child == null || !child.isShown()) {
                            continue;
                        }
                        int[] at = new int[2];
                        child.getLocationOnScreen(at);
                        Rect rect = new Rect(at[0], at[1], at[0] + child.getWidth(), at[1] + child.getHeight());
                        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                            // The position reported is the holder's adapter position unchanged,
                            // whereas the library's listener subtracts the adapter's header count
                            // first.
                            onSimpleItemChildClick((BaseQuickAdapter) rv.getAdapter(), child, holder.getAdapterPosition());
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
