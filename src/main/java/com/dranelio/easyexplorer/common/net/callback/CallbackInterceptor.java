package com.dranelio.easyexplorer.common.net.callback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes each request on and writes the outcome to the debug log.
 */
public class CallbackInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        DebugLog.logDebug("CallbackInterceptor", chain.request().url() + " -> " + response.code());
        return response;
    }
}
