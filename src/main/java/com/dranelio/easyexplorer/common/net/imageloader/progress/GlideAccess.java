package com.dranelio.easyexplorer.common.net.imageloader.progress;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideAccess {

	/**
	 * This throws ClassCastException unless Glide.with returns a ProgressRequestManager for this
	 * context.
	 */
	public static ProgressRequestManager get(Context context) {
		return (ProgressRequestManager) Glide.with(context);
	}
}
