/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout: what the header/footer creators and listeners are handed. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
