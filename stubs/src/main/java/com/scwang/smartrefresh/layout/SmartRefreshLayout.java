/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: Android's SwipeRefreshLayout around the
 * list, calling the refresh listener on a pull or autoRefresh() and the load-more listener when the
 * RecyclerView inside is scrolled to its end; the finish* calls end each state. Each new layout asks
 * the default header/footer creators for its header colours and footer.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Built on Android's SwipeRefreshLayout, so a pull shows that widget's circular spinner;
 * SmartRefreshLayout is its own ViewGroup that lays out header and footer views around the
 * content.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loading;
    private boolean noMoreData;
    private RecyclerView list;
    private RefreshFooter footer;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            noMoreData = false;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        if (sHeaderCreator != null) {
            // The header is only read for its colours and is never added to this layout, unlike
            // SmartRefreshLayout, which shows the header view above the content.
            RefreshHeader header = sHeaderCreator.createRefreshHeader(context, this);
            if (header instanceof MaterialHeader && ((MaterialHeader) header).colorSchemeResources != null) {
                setColorSchemeResources(((MaterialHeader) header).colorSchemeResources);
            }
        }
        if (sFooterCreator != null) {
            // The footer is kept only so its text can be set; it is never added as a view here,
            // whereas SmartRefreshLayout shows the footer under the content.
            footer = sFooterCreator.createRefreshFooter(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        setColorSchemeResources(primaryColorId);
        return this;
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.refreshListener = listener;
        this.loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public boolean autoRefresh() {
        setRefreshing(true);
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        // This stub always returns true and calls the listener at once, even while a refresh is
        // running. SmartRefreshLayout returns false when a refresh cannot start.
        return true;
    }

    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        if (footer instanceof ClassicsFooter) {
            ((ClassicsFooter) footer).showState(true);
        }
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer instanceof ClassicsFooter) {
            ((ClassicsFooter) footer).showState(noMoreData);
        }
        return this;
    }

    private void loadMore() {
        if (!enableLoadMore || loading || noMoreData || loadMoreListener == null || isRefreshing()) {
            return;
        }
        loading = true;
        if (footer instanceof ClassicsFooter) {
            ((ClassicsFooter) footer).showState(false);
        }
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean canChildScrollUp() {
        return list != null ? list.canScrollVertically(-1) : super.canChildScrollUp();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RecyclerView found = findList(this);
        if (found != list) {
            if (list != null) {
                list.removeOnScrollListener(endListener);
            }
            list = found;
            if (list != null) {
                list.addOnScrollListener(endListener);
            }
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
