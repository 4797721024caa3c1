/* Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the view a footer creator returns. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
