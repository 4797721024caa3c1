/*
 * Glide application module that keeps the base module's registrations and then replaces the loader
 * for GlideUrl models yielding InputStream data. The replacement is a ProgressModelLoaderFactory
 * bound to the ProgressRegistry singleton.
 */
package com.gardetia.cloud.utils.ImageLoader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressRegistry;
import com.dranelio.easyexplorer.common.network.image.progress.loader.ProgressModelLoaderFactory;

import java.io.InputStream;

public class MyAppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // Registers ProgressModelLoaderFactory for the GlideUrl and InputStream pair, after the
        // parent's registrations have run.
        registry.replace(GlideUrl.class, InputStream.class,
                new ProgressModelLoaderFactory(ProgressRegistry.getInstance()));
    }
}
