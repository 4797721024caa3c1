/*
 * Returns Glide's RequestManager for a context, one entry point for starting image requests.
 */
package com.dranelio.easyexplorer.common.net.imageloader.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideAccess {

	public static RequestManager get(Context context) {
		return Glide.with(context);
	}
}
