package com.gardetia.cloud.utils.ImageLoader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.gardetia.cloud.store.UserSession;
import com.dranelio.easyexplorer.common.network.image.GlideImageLoader;

public class SessionUrlLoader extends GlideImageLoader {


    @Override
    protected GlideUrl buildGlideUrl(String url) {
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        // The token is read each time a URL is built, so every GlideUrl carries the session token
        // current at that moment.
        headers.addHeader("sessionId", UserSession.getInstance().getSessionToken());
        LazyHeaders headers_ = headers.build();

        return new GlideUrl(url, headers_);
    }

}
