/*
 * Callbacks sent from PagerLayoutManager as pages attach, settle and are scrolled away.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

public interface PageChangeListener {
    void onSingleChildAttached();

    void onPageSelected(int position, boolean isBottom);

    void onPageReleased(boolean isNext, int position);
}
