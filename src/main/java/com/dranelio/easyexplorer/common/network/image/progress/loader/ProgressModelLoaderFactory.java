/*
 * Plugs a network loader into Glide. build() returns a loader that accepts every GlideUrl and
 * gives each load a new Fetcher. The fetcher runs the HTTP call synchronously on the thread that
 * calls loadData and hands Glide a stream that counts bytes as they are read. It keeps the call
 * and the body so that cancel() can stop the request and cleanup() can release the body. Progress
 * therefore advances as Glide consumes the stream, not as the network delivers.
 */
package com.dranelio.easyexplorer.common.network.image.progress.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressListener;
import com.dranelio.easyexplorer.common.net.imageloader.progress.ProgressRegistry;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads GlideUrls over OkHttp (with the URL's headers) and reports the bytes read to the listener
 * registered for the URL in the ProgressRegistry.
 */
public class ProgressModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * One static client is shared by every factory and fetcher, so all image loads share its
     * connection pool and default settings.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The registry argument is not kept; fetchers look listeners up through ProgressRegistry's
     * static methods instead.
     */
    public ProgressModelLoaderFactory(ProgressRegistry registry) {
    }

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                // The GlideUrl itself serves as the cache key, so equal URLs map to the same cache
                // entries.
                return new LoadData<>(url, new Fetcher(url));
            }

            @Override
            public boolean handles(@NonNull GlideUrl url) {
                // Accepts every GlideUrl, whatever its scheme.
                return true;
            }
        };
    }

    @Override
    public void teardown() {
    }

    private static class Fetcher implements DataFetcher<InputStream> {
        private final GlideUrl url;
        /**
         * Volatile because cancel() may run on a different thread than loadData.
         */
        private volatile Call call;
        private ResponseBody body;

        Fetcher(GlideUrl url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder request = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            try {
                call = client.newCall(request.build());
                // execute() blocks this thread until the response headers arrive.
                Response response = call.execute();
                body = response.body();
                // A non-2xx status or a missing body fails the load, naming the code and URL; a
                // body that exists stays open until cleanup().
                if (!response.isSuccessful() || body == null) {
                    callback.onLoadFailed(new IOException("HTTP " + response.code() + " " + url.toStringUrl()));
                    return;
                }
                // contentLength() is -1 when the server sends no length; percent then stays 0
                // until the end-of-stream read reports 100.
                final long total = body.contentLength();
                // Looked up once per load, so a listener registered after this point is not heard
                // for this request.
                final ProgressListener listener = ProgressRegistry.getListener(url.toStringUrl());
                callback.onDataReady(new FilterInputStream(body.byteStream()) {
                    long read;

                    // Only the array form is counted: FilterInputStream.read(byte[]) routes here,
                    // but single-byte read() does not.
                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        if (listener != null) {
                            // At end of stream n is -1, so max leaves the count unchanged.
                            read += Math.max(n, 0);
                            // Example: 5,000 of 20,000 bytes gives 5000*100/20000 = 25, computed
                            // in long before the cast.
                            int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            // The -1 read sets done and forces 100, even when the total was
                            // unknown.
                            listener.update(n == -1, n == -1 ? 100 : percent, read, total);
                        }
                        return n;
                    }
                });
            } catch (IOException e) {
                // Connection errors, and a cancel() during execute(), arrive here as IOException.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Closing the body also closes the stream handed to Glide; body stays null if
            // execute() threw.
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void cancel() {
            // Read once into a local so the null check and cancel() act on the same reference.
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came from the network.
            return DataSource.REMOTE;
        }
    }
}
