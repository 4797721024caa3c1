/*
 * Hands out one shared ImageLoader, creating a GlideImageLoader on first use under a lock; the
 * volatile field makes the unlocked check see a fully built object.
 */
package com.dranelio.easyexplorer.common.network.image;

public class ImageLoaderHolder {

    private static volatile ImageLoader instance = null;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHolder.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

}
