package com.dranelio.easyexplorer.common.network.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.p.g_2;
import com.bumptech.glide.load.q.c.u;
import com.bumptech.glide.r.e_2;
import com.bumptech.glide.t.j_2;
import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.network.image.config.ImageConfig;
import com.dranelio.easyexplorer.common.network.image.transform.ImageTransformation;
import com.dranelio.easyexplorer.common.net.imageloader.progress.GlideAccess;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressListener;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressRegistry;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressRequestBuilder;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressRequestManager;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressTarget;

import java.io.File;

public class GlideImageUtils {

    /**
     * Default used by loadUrl for both the placeholder and the error image.
     */
    private static int placeholderResId = R.color.transparent;

    /**
     * The same resource serves as placeholder and error image. Disk cache index 1 selects the
     * second case in loadWithConfig.
     */
    public static void loadUrlWithPlaceholder(Context context, g_2 url_con, ImageView imageView , int placeholderResId) {

        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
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
        // Null listeners are skipped in loadWithConfig, so nothing is registered for progress.
        GlideImageUtils.loadUrlWithOptions(context, uri, imageView, placeholderResId, null, null);
    }

    /**
     * The placeholder resource is reused as the error image.
     */
    public static void loadUrlWithOptions(Context context, String uri, ImageView imageView, int placeholderResId, ProgressListener progressListener, e_2 requestListener) {

        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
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
        j_2.a(context, "Context is required");
        j_2.a(config, "ImageConfigImpl is required");
        j_2.a(config.getImageView(), "ImageView is required");

        // 2. 获取请求参数
        ProgressRequestManager mRequestManager = GlideAccess.with(context);

        // 3. 核心操作
        ProgressRequestBuilder<Drawable> mGlideRequest;
        // Source precedence: a non-empty URL wins, then a non-zero resource id, then a file, then
        // the model. A resource id of 0 therefore falls through to file or model.
        if (!TextUtils.isEmpty(config.getUrl())) {
            mGlideRequest = mRequestManager.loadUrl(config.getUrl());
        } else if (config.getResourceId() != 0) {
            mGlideRequest = mRequestManager.loadResource(config.getResourceId());
        } else if (config.getFile() != null) {
            mGlideRequest = mRequestManager.loadFile(config.getFile());
        } else {
            mGlideRequest = mRequestManager.load(config.getModel());
        }

        // Indexes 0 to 4 pick a strategy. Any other value falls back to the same strategy as 0.
        int diskCacheStrategy = config.getDiskCacheStrategyIndex();
        com.bumptech.glide.load.o.j_2 strategy;
        switch (diskCacheStrategy) {
            case 0:
                strategy = com.bumptech.glide.load.o.j_2.a_4;
                break;
            case 1:
                strategy = com.bumptech.glide.load.o.j_2.b;
                break;
            case 2:
                strategy = com.bumptech.glide.load.o.j_2.d;
                break;
            case 3:
                strategy = com.bumptech.glide.load.o.j_2.c_3;
                break;
            case 4:
                strategy = com.bumptech.glide.load.o.j_2.e;
                break;
            default:
                strategy = com.bumptech.glide.load.o.j_2.a_4;
                break;
        }

        mGlideRequest.diskCacheStrategy(strategy); /*设置磁盘缓存策略*/

        // The transition is set only when crossFade was requested.
        if (config.isCrossFade()) {
            com.bumptech.glide.r.k.a.a_2 ca = new com.bumptech.glide.r.k.a.a_2();
            ca.a(true);
            mGlideRequest.transition(com.bumptech.glide.load.q.e.c.b(ca.a()));
        }

        if (config.isRoundedCorners()) {
            mGlideRequest.transform(new u(config.getCornerRadius()));
        }

        if (config.isTransformation()) {
            mGlideRequest.transform(new ImageTransformation(context, config.getCornerType()));
        }

        if (config.getThumbnailRequest() != null) {
            mGlideRequest.thumbnail(config.getThumbnailRequest());
        }

        if (config.getRequestListener() != null) {
            mGlideRequest.listener(config.getRequestListener());
        }

        // A 0 id means no placeholder. Error and fallback below follow the same rule.
        if (config.getPlaceholderId() != 0) {
            mGlideRequest.placeholder(config.getPlaceholderId());
        }

        if (config.getErrorId() != 0) {
            mGlideRequest.error(config.getErrorId());
        }

        if (config.getFallbackId() != 0) {
            mGlideRequest.fallback(config.getFallbackId());
        }

        // Applied only when both dimensions are non-zero. A single size is ignored.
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

        if (config.getPlaceholderDrawable() != null) {
            mGlideRequest.placeholderDrawable(config.getPlaceholderDrawable());
        }

        // 根据需求判断是否注册（通常用于显示下载进度条）
        if (config.getProgressListener() != null) {
            // Registered before into(), keyed by the same URL that the target receives below, so
            // both must use identical strings.
            ProgressRegistry.register(config.getUrl(), config.getProgressListener());
        }
        mGlideRequest.into(new ProgressTarget(config.getImageView(), config.getUrl()));
    }
}
