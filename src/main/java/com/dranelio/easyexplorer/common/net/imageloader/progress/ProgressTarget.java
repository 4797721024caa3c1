/*
 * Image view target that, before showing the loaded drawable or the failure drawable, sends the
 * URL's registered progress listener a final 100 update with a success flag, then unregisters it.
 */
package com.dranelio.easyexplorer.common.net.imageloader.progress;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ProgressTarget extends DrawableImageViewTarget {

	/**
	 * Key for looking up the listener in ProgressRegistry.
	 */
	String url;

	public ProgressTarget(ImageView imageView, String url) {
		super(imageView);
		this.url = url;
	}

	@Override
	public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
		ProgressListener listener = ProgressRegistry.getListener(url);
		if (listener != null) {
			listener.update(true,100,0L,0L);
			// Removal means a later load of the same URL finds no listener unless one is
			// registered again.
			ProgressRegistry.removeListener(url);
		}
		super.onResourceReady(resource, transition);
	}

	@Override
	public void onLoadFailed(Drawable errorDrawable) {
		ProgressListener listener = ProgressRegistry.getListener(url);
		if (listener != null) {
			listener.update(false,100,0L,0L);
			ProgressRegistry.removeListener(url);
		}
		super.onLoadFailed(errorDrawable);
	}

	@Override
	public void onLoadCleared(Drawable placeholder) {
		super.onLoadCleared(placeholder);
	}
}
