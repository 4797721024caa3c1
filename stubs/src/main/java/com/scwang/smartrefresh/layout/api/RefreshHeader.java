/* Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the view a header creator returns. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
