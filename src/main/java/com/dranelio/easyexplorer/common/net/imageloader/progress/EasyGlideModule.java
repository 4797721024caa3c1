/*
 * Configures Glide for the app: network URL loads go through a progress-reporting loader, and
 * caches are sized explicitly.
 */
package com.dranelio.easyexplorer.common.net.imageloader.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.dranelio.easyexplorer.common.network.image.progress.loader.ProgressModelLoaderFactory;

import java.io.InputStream;

public class EasyGlideModule extends AppGlideModule {


	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		// Replacing rather than appending makes every GlideUrl-to-InputStream load use this
		// factory, which reports through the ProgressRegistry singleton.
		registry.replace(GlideUrl.class, InputStream.class,
				new ProgressModelLoaderFactory(ProgressRegistry.getInstance()));
	}

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		// 100 MB disk cache, memory caches 1.2x the calculated defaults
		builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "Glide", 104857600L));
		MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
		int memoryCacheSize = calculator.getMemoryCacheSize();
		int poolSize = calculator.getBitmapPoolSize();
		// For example, a calculated 20,000,000-byte memory cache becomes 24,000,000; the cast
		// truncates any fraction.
		builder.setMemoryCache(new LruResourceCache((int) (memoryCacheSize * 1.2)));
		builder.setBitmapPool(new LruBitmapPool((int) (poolSize * 1.2)));
	}

	/**
	 * False stops Glide from also reading GlideModule entries from the manifest.
	 */
	@Override
	public boolean isManifestParsingEnabled() {
		return false;
	}
}
