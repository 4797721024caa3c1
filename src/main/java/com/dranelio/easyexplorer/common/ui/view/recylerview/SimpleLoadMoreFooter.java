/*
 * A load-more footer built from an inflated layout holding a progress bar and a message text.
 * showLoading makes the footer visible with the spinner and a loading text. updateState either
 * hides the whole footer or shows a fixed end-of-data text with the spinner hidden.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranelio.easyexplorer.common.R;

/**
 * 加载更多组件
 *
 */
public class SimpleLoadMoreFooter extends RelativeLayout implements LoadMoreFooter {

    ProgressBar progressBar;
    TextView messageView;

    public SimpleLoadMoreFooter(Context context) {
        this(context, null);
    }

    public SimpleLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as the root places the layout's views under this footer, so the
        // findViewById lookups must come after it.
        inflate(getContext(), R.layout.x_view_footer_load_more_simple, this);
        messageView = findViewById(R.id.tv_msg);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public void showLoading() {
        setVisibility(VISIBLE);
        // Re-shows the spinner, because updateState may have set it to GONE.
        messageView.setText("加载中");
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void updateState(boolean isHide, boolean noMoreData) {
        // Hiding uses GONE, so the footer takes no space in its parent's layout.
        if (isHide) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            messageView.setText("没有更多数据");
            progressBar.setVisibility(GONE);
        }
    }
}
