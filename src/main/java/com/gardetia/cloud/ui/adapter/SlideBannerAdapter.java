/*
 * Banner pager adapter whose pages are image URLs, all using one layout. createViewHolder hands
 * the corner radius from the constructor to each holder, which rounds its banner image once when
 * it is created. bindData then loads the page's URL into that image through the shared image
 * loader.
 */
package com.gardetia.cloud.ui.adapter;

import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.widget.CornerImageView;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SlideBannerAdapter extends BaseBannerAdapter<String, SlideBannerAdapter.SlideViewHolder> {
	private int cornerRadius;

	public SlideBannerAdapter(int cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	@Override
	public SlideViewHolder createViewHolder(View view, int viewType) {
		return new SlideViewHolder(view, cornerRadius);
	}

	@Override
	protected void bindData(SlideViewHolder slideViewHolder, String data, int position, int pageSize) {
		slideViewHolder.loadImage(data, position, pageSize);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_slide_mode;
	}

	public class SlideViewHolder extends BaseViewHolder<String> {

		/**
		 * The rounding is applied only here, so a holder keeps the radius it was created with.
		 */
		public SlideViewHolder(View itemView, int cornerRadius) {
			super(itemView);
			((CornerImageView)findView(R.id.banner_image)).setRoundCorner(cornerRadius);
		}

		public void loadImage(String url, int position, int pageStyle) {
			CornerImageView imageView = (CornerImageView) findView(R.id.banner_image);
			// Loads with the cached application context rather than the item view's context.
			ImageLoaderHolder.getInstance().loadUrl(BaseApp.getCachedAppContext(), imageView, url);
		}
	}

}
