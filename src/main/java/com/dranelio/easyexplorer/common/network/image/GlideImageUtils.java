/*
 * Builds Glide image requests from ImageConfig settings. Each public helper fills an ImageConfig
 * builder with a source, crop and placeholder choices and the target view, then hands the built
 * config to loadWithConfig. That method checks the config, picks one source, maps the disk cache
 * index to a Glide strategy, applies the optional settings and loads into a ProgressTarget for the
 * view. A progress listener, when given, is registered under the URL before the load starts.
 */
package com.dranelio.easyexplorer.common.network.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Preconditions;
import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.network.image.config.ImageConfig;
import com.dranelio.easyexplorer.common.net.imageloader.progress.GlideAccess;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressListener;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressRegistry;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressTarget;

import java.io.File;

public class GlideImageUtils {

    /**
     * Default placeholder and error image used by loadUrl.
     */
    private static int placeholderResId = R.color.transparent;

    public static void loadUrlWithPlaceholder(Context context, GlideUrl url_con, ImageView imageView , int placeholderResId) {

        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        // Disk cache index 1 maps to DiskCacheStrategy.NONE in loadWithConfig, and the same
        // resource serves as placeholder and error image. The GlideUrl goes in as the model, which
        // is loaded only when url, resource id and file are all unset.
        builder.model(url_con)
                .diskCacheStrategy(1)
                .centerCrop(true)
                .crossFade(true)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .into(imageView);

        loadWithConfig(context, builder.build());
    }

    public static void loadFile(Context context, File file , ImageView imageView ) {
        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        builder.file(file)
                .centerCrop(true)
                .into(imageView);

        loadWithConfig(context, builder.build());
    }

    public static void loadResource(Context context, Integer uri, ImageView imageView ) {
        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        builder.resourceId(uri)
                .centerCrop(true)
                .into(imageView);

        loadWithConfig(context, builder.build());
    }

    public static void loadUrl(Context context, String uri, ImageView imageView ) {
        // Uses the class's transparent placeholder and passes no progress or request listener.
        GlideImageUtils.loadUrlWithOptions(context, uri, imageView, placeholderResId, null, null);
    }

    public static void loadUrlWithOptions(Context context, String uri, ImageView imageView, int placeholderResId, ProgressListener progressListener, RequestListener<Drawable> requestListener) {

        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        // Either listener may be null; loadWithConfig applies each one only when it is present.
        builder.url(uri)
               .dontAnimate(true)
               .crossFade(true)
               .placeholder(placeholderResId)
               .error(placeholderResId)
               .into(imageView)
               .progressListener(progressListener)
               .requestListener(requestListener);

        loadWithConfig(context, builder.build());
    }

    public static void loadWithConfig(Context context, ImageConfig config) {

        // 1. 参数检查
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        // 2. 获取请求参数
        RequestManager mRequestManager = GlideAccess.get(context);

        // 3. 核心操作
        RequestBuilder<Drawable> mGlideRequest;
        // Source order is URL, then resource id, then file, then model, and the first one set
        // wins; a config with an empty URL and resource id 5 loads the resource even if a file is
        // also set.
        if (!TextUtils.isEmpty(config.getUrl())) {
            mGlideRequest = mRequestManager.load(config.getUrl());
        } else if (config.getResourceId() != 0) {
            mGlideRequest = mRequestManager.load(config.getResourceId());
        } else if (config.getFile() != null) {
            mGlideRequest = mRequestManager.load(config.getFile());
        } else {
            mGlideRequest = mRequestManager.load(config.getModel());
        }

        int diskCacheStrategy = config.getDiskCacheStrategyIndex();
        DiskCacheStrategy strategy;
        // Index mapping: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC; any other value falls
        // back to ALL.
        switch (diskCacheStrategy) {
            case 0:
                strategy = DiskCacheStrategy.ALL;
                break;
            case 1:
                strategy = DiskCacheStrategy.NONE;
                break;
            case 2:
                strategy = DiskCacheStrategy.RESOURCE;
                break;
            case 3:
                strategy = DiskCacheStrategy.DATA;
                break;
            case 4:
                strategy = DiskCacheStrategy.AUTOMATIC;
                break;
            default:
                strategy = DiskCacheStrategy.ALL;
                break;
        }

        mGlideRequest.diskCacheStrategy(strategy); /*设置磁盘缓存策略*/

        // Enabling cross-fade on the factory makes the placeholder fade out while the image fades
        // in, instead of the image being drawn over it.
        if (config.isCrossFade()) {
            DrawableCrossFadeFactory.Builder ca = new DrawableCrossFadeFactory.Builder();
            ca.setCrossFadeEnabled(true);
            mGlideRequest.transition(DrawableTransitionOptions.with(ca.build()));
        }

        if (config.isRoundedCorners()) {
            mGlideRequest.transform(new RoundedCorners(config.getCornerRadius()));
        }

        if (config.getThumbnailRequest() != null) {
            mGlideRequest.thumbnail(config.getThumbnailRequest());
        }

        if (config.getRequestListener() != null) {
            mGlideRequest.listener(config.getRequestListener());
        }

        // Zero means unset for the placeholder, error and fallback ids, so resource id 0 can never
        // be chosen.
        if (config.getPlaceholderId() != 0) {
            mGlideRequest.placeholder(config.getPlaceholderId());
        }

        if (config.getErrorId() != 0) {
            mGlideRequest.error(config.getErrorId());
        }

        if (config.getFallbackId() != 0) {
            mGlideRequest.fallback(config.getFallbackId());
        }

        // A size override applies only when both width and height are nonzero.
        if (config.getOverrideWidth() != 0 && config.getOverrideHeight() != 0) {
            mGlideRequest.override(config.getOverrideWidth(), config.getOverrideHeight());
        }

        if (config.isCenterCrop()) {
            mGlideRequest.centerCrop();
        }

        if (config.isCircleCrop()) {
            mGlideRequest.circleCrop();
        }

        if (config.getSignature() != null) {
            mGlideRequest.signature(config.getSignature());
        }

        if (config.isDontAnimate()) {
            mGlideRequest.dontAnimate();
        }

        // Set after the id-based placeholder, so a placeholder drawable replaces the id when both
        // are given.
        if (config.getPlaceholderDrawable() != null) {
            mGlideRequest.placeholder(config.getPlaceholderDrawable());
        }

        // 根据需求判断是否注册（通常用于显示下载进度条）
        if (config.getProgressListener() != null) {
            // The listener is keyed by config.getUrl(), the same key that ProgressTarget receives
            // below.
            ProgressRegistry.register(config.getUrl(), config.getProgressListener());
        }
        mGlideRequest.into(new ProgressTarget(config.getImageView(), config.getUrl()));
    }
}
