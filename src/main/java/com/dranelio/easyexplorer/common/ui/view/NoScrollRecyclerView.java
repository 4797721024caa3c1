/*
 * A RecyclerView that keeps the width constraint it is given but measures its height as tall as
 * its content. This lets it sit inside a scrolling parent without scrolling on its own.
 */
package com.dranelio.easyexplorer.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Non-sliding RecyclerView
 */
public class NoScrollRecyclerView extends RecyclerView {
    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec packs the mode into the top two bits, so the size must fit in the remaining
        // 30. Integer.MAX_VALUE >> 2 is 536870911, which is within range, and with AT_MOST it lets
        // every item be measured at full height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
