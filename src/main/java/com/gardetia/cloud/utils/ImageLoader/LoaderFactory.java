/*
 * Lazily builds one SessionUrlLoader and returns it from getInstance as the shared ImageLoader.
 */
package com.gardetia.cloud.utils.ImageLoader;

import com.dranelio.easyexplorer.common.network.image.ImageLoader;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;

public class LoaderFactory extends ImageLoaderHolder {

    private static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        // The volatile field and the second null check under the lock stop two racing first
        // callers from each creating a loader.
        if (instance == null) {
            synchronized (ImageLoaderHolder.class) {
                if (instance == null) {
                    instance = new SessionUrlLoader();
                }
            }
        }
        return instance;
    }
}
