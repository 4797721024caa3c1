package com.gardetia.cloud.utils.ImageLoader;

import com.bumptech.glide.load.p.g_2;
import com.bumptech.glide.load.p.j_2;
import com.gardetia.cloud.store.UserSession;
import com.dranelio.easyexplorer.common.network.image.GlideImageLoader;

public class SessionUrlLoader extends GlideImageLoader {


    @Override
    protected g_2 buildGlideUrl(String url) {
        j_2.a headers = new j_2.a();
        // The token is read each time a URL is built, so every g_2 carries the session token
        // current at that moment.
        headers.a("sessionId", UserSession.getInstance().getSessionToken());
        j_2 headers_ = headers.a();

        return new g_2(url, headers_);
    }

}
