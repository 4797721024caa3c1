/*
 * Implements ImageLoader on top of GlideImageUtils, dropping calls whose context, or for some
 * methods image view, is null before any request is built.
 */
package com.dranelio.easyexplorer.common.network.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    private boolean isContextNull(Context context) {
        return (context == null);
    }

    private boolean isViewInvalid(Context context, View view) {
        if (view == null || isContextNull(context)) {
            return true;
        }
        return false;
    }

    /**
     * 用空请求头构建图片地址
     */
    protected GlideUrl buildGlideUrl(String uri) {
        return new GlideUrl(uri, new LazyHeaders.Builder().build());
    }

    /**
     * Passes the system memory-trim level straight to Glide's caches.
     */
    @Override
    public void trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }

    @Override
    public void loadResource(Context context, ImageView imageView, int resId, ImageSize size) {
        if (isViewInvalid(context, imageView)) {
            return;
        }

        GlideImageUtils.loadResource(context, Integer.valueOf(resId), imageView);
    }

    @Override
    public void loadFile(Context context, ImageView imageView, File file, ImageSize size) {
        // Only the context is checked here, so a null view still reaches loadWithConfig's
        // precondition checks.
        if (isContextNull(context)) {
            return;
        }

        GlideImageUtils.loadFile(context, file, imageView);
    }

    @Override
    public void loadUrl(Context context, ImageView imageView, String url) {
        // Nothing is checked here, so a null context or view fails in loadWithConfig's
        // precondition checks.
        GlideImageUtils.loadUrl(context, url, imageView);
    }

    @Override
    public void loadUrlWithPlaceholder(Context context, ImageView imageView, String url, ImageSize size, int placeholderResId) {
        if (isViewInvalid(context, imageView)) {
            return;
        }

        if (size == null) {
            size = ImageSize.unset();
        }

        // The URL is wrapped in a GlideUrl with no extra headers and passed as the request model
        // rather than as a plain URL.
        GlideImageUtils.loadUrlWithPlaceholder(context, buildGlideUrl(url), imageView, placeholderResId);
    }

}
