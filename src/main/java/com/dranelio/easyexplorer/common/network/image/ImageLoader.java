/*
 * Declares the image operations the app calls: trimming memory and loading from a resource, file
 * or URL into an ImageView, optionally with a placeholder.
 */
package com.dranelio.easyexplorer.common.network.image;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {

    /**
     * 释放内存
     */
    void trimMemory(Context context, int level);

    /**
     * 加载资源文件图片
     *
     */
    void loadResource(Context context, ImageView imageView, int resId, ImageSize size);

    /**
     * 加载本地图片
     */
    void loadFile(Context context, ImageView imageView, File file, ImageSize size);

    /**
     * 加载网络图片
     */
    void loadUrl(Context context, ImageView imageView, String url);

    /**
     * 加载网络图片并设置占位图
     */
    void loadUrlWithPlaceholder(Context context, ImageView imageView, String url, ImageSize size, int placeholderResId);

    class ImageSize {

        /**
         * Neither argument is kept, and unset builds an instance by passing -1 for both.
         */
        public ImageSize(int width, int height) {
        }

        public static ImageSize unset() {
            return new ImageSize(-1, -1);
        }
    }
}
