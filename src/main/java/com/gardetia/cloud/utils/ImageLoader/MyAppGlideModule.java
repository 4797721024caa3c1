package com.gardetia.cloud.utils.ImageLoader;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.load.p.g_2;
import com.dranelio.easyexplorer.common.network.image.progress.loader.ProgressModelLoaderFactory;

import java.io.InputStream;

public class MyAppGlideModule extends com.bumptech.glide.p.a {

    @Override
    public void a(Context context, e_2 glide, j_2 registry) {
        super.a(context, glide, registry);
        // Registers ProgressModelLoaderFactory for the g_2 and InputStream pair, after the
        // parent's registrations have run.
        registry.b(g_2.class, InputStream.class,
                new ProgressModelLoaderFactory(cc.shinichi.library.d.e.b.b()));
    }
}
