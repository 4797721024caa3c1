/* Stand-in for BannerViewPager's BaseBannerAdapter: the page layout, holder and binding of each page. */
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void bindData(VH holder, T data, int position, int pageSize);
}
