/*
 * Contract for a list footer that can show loading, hide itself, or show an end state.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

/**
 * 加载更多底部控件
 *
 */
public interface LoadMoreFooter {
    void showLoading();
    void updateState(boolean isHide, boolean noMoreData);
}
