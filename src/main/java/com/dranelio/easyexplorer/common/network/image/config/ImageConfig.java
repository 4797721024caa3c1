/*
 * Holds the settings for a single image load in a mutable object that only its nested builder
 * writes. builder() returns a fresh builder whose setters each write one field and return the
 * builder for chaining, and build() hands back that same object. The getters are the read side.
 * Nine fields, among them the corner, thumbnail, fallback, override-size, circle-crop, signature
 * and placeholder-drawable options, have no builder setter, so they keep their Java defaults of
 * null, false or 0.
 */
package com.dranelio.easyexplorer.common.network.image.config;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressListener;

import java.io.File;

/**
 * Options of one image request, read by GlideImageUtils.loadWithConfig. Ids of 0 mean unset.
 */
public class ImageConfig {
    /**
     * The source fields url, model, file and resourceId are independent, and nothing here stops a
     * caller from setting several at once.
     */
    private String url;
    private Object model;
    private File file;
    /**
     * Boxed, but set through the builder it is never null: it starts at 0, and resourceId(null)
     * also stores 0.
     */
    private Integer resourceId = 0;
    private ImageView imageView;
    /**
     * Stored exactly as given, with no range check; it stays 0 unless diskCacheStrategy is called.
     */
    private int diskCacheStrategyIndex;
    private boolean crossFade;
    private boolean roundedCorners;
    private int cornerRadius;
    private RequestBuilder<Drawable> thumbnailRequest;
    private RequestListener<Drawable> requestListener;
    private int placeholderId;
    private int errorId;
    private int fallbackId;
    private int overrideWidth;
    private int overrideHeight;
    private boolean centerCrop;
    private boolean circleCrop;
    private Key signature;
    private boolean dontAnimate;
    private Drawable placeholderDrawable;
    /**
     * Byte-level download progress, kept apart from requestListener, which is Glide's success and
     * failure callback.
     */
    private ProgressListener progressListener;

    /**
     * Each call starts a new config with every option at its default.
     */
    public static ImageConfigBuilder builder() {
        return new ImageConfigBuilder();
    }

    public String getUrl() {
        return url;
    }

    public Object getModel() {
        return model;
    }

    public File getFile() {
        return file;
    }

    /**
     * Returns 0 rather than null when no resource id was set.
     */
    public Integer getResourceId() {
        return resourceId;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getDiskCacheStrategyIndex() {
        return diskCacheStrategyIndex;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isRoundedCorners() {
        return roundedCorners;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public RequestBuilder<Drawable> getThumbnailRequest() {
        return thumbnailRequest;
    }

    public RequestListener<Drawable> getRequestListener() {
        return requestListener;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public int getFallbackId() {
        return fallbackId;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public Key getSignature() {
        return signature;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public static class ImageConfigBuilder {
        /**
         * The builder writes straight into this one instance, so setters called after build() also
         * change the config already handed out.
         */
        private final ImageConfig config = new ImageConfig();

        public ImageConfigBuilder url(String url) {
            config.url = url;
            return this;
        }

        public ImageConfigBuilder model(Object model) {
            config.model = model;
            return this;
        }

        public ImageConfigBuilder file(File file) {
            config.file = file;
            return this;
        }

        public ImageConfigBuilder resourceId(Integer resourceId) {
            // Null becomes 0, so callers testing against 0 see no call and resourceId(null) as the
            // same unset value.
            config.resourceId = resourceId == null ? 0 : resourceId;
            return this;
        }

        public ImageConfigBuilder diskCacheStrategy(int index) {
            config.diskCacheStrategyIndex = index;
            return this;
        }

        public ImageConfigBuilder centerCrop(boolean centerCrop) {
            config.centerCrop = centerCrop;
            return this;
        }

        public ImageConfigBuilder crossFade(boolean crossFade) {
            config.crossFade = crossFade;
            return this;
        }

        public ImageConfigBuilder dontAnimate(boolean dontAnimate) {
            config.dontAnimate = dontAnimate;
            return this;
        }

        public ImageConfigBuilder placeholder(int placeholderId) {
            config.placeholderId = placeholderId;
            return this;
        }

        public ImageConfigBuilder error(int errorId) {
            config.errorId = errorId;
            return this;
        }

        /**
         * Only records the target view for whoever reads getImageView; no load starts here.
         */
        public ImageConfigBuilder into(ImageView imageView) {
            config.imageView = imageView;
            return this;
        }

        public ImageConfigBuilder progressListener(ProgressListener listener) {
            config.progressListener = listener;
            return this;
        }

        public ImageConfigBuilder requestListener(RequestListener<Drawable> listener) {
            config.requestListener = listener;
            return this;
        }

        /**
         * Returns the builder's single instance, not a copy, so calling build() twice yields the
         * same object.
         */
        public ImageConfig build() {
            return config;
        }
    }
}
