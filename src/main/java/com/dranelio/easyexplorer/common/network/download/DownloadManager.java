/*
 * Downloads a file over HTTP into the app's download directory, resuming from a given byte offset.
 * download builds an OkHttp client with a header interceptor, turns DownloadApi into a Retrofit
 * service and requests a byte range. The streamed body is written into a RandomAccessFile at that
 * offset while percentages go to the DownloadCallback. Whatever the outcome, the byte count
 * reached is stored under the URL in DownloadPreferences, so a later call can pass it back as
 * startBytes.
 */
package com.dranelio.easyexplorer.common.network.download;

import android.content.Context;

import com.dranelio.easyexplorer.common.net.rx.BaseObserver;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.StorageDirs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadManager {
    private static String TAG = "d";
    /**
     * Sent as the authFlag header; the interceptor reads it from this instance each time a request
     * passes through.
     */
    private String authFlag = String.valueOf(0);

    private static volatile DownloadManager instance;

    /**
     * 实现单例
     *
     * @return instance
     */
    public static DownloadManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the lock stops two threads from creating separate ones.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;

    }

    private DownloadManager() {
    }


    private Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        // The RxJava2 adapter is what lets DownloadApi return an Observable; Retrofit hands back a
        // raw ResponseBody with its built-in converter before the Gson one is consulted.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                /*GsonConverterFactory是采用的google开源框架解析Gson转换器*/
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        return retrofit;
    }


    /**
     * service必须是interface
     */
    public <T> T createService(String baseUrl, OkHttpClient client, Class<T> clazz) {
        return createRetrofit(baseUrl, client).create(clazz);
    }

    protected Interceptor createHeaderInterceptor() {
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String param = "";
                request = request.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("param", param)
                        .addHeader("token", "")
                        .addHeader("userId", "")
                        .addHeader("authFlag", DownloadManager.this.authFlag)
                        .addHeader("platform", "ANDRIOD")
                        .build();
                return chain.proceed(request);
            }
        };

        return headerInterceptor;
    }

    /**
     * Download file
     *
     * @param startBytes 已经下载的长度
     * @param url        下载地址
     */
    public void download(Context context, long startBytes, String url, final String fileName, final DownloadCallback callback) {
        // A new client is built for each download, with a 15-second connect timeout and the
        // fixed-header interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(createHeaderInterceptor())
                .build();

        // A non-empty existing file's length becomes the end of the requested range.
        File file = new File(StorageDirs.getDownloadPath(), fileName);
        // 使用客户端程序的文件下载指定范围数据；
        // 另外断点重传需要支持httpheader “Range
        String rangeBytes = "-";
        // Example: startBytes 1000 with a 5000-byte file on disk gives "bytes=1000-5000" below;
        // with no file or an empty one it gives "bytes=1000-", an open-ended range to the end of
        // the resource.
        if (file.exists() && file.length() > 0) {
            rangeBytes += file.length();
        }

        // Range 的单位应该是字节
        // http 响应时 的Response Headers 里的Content-Range的单位也是字节
        // 很明显；两个单位应该要相同；否者就不了；
        String rangeHeader = "bytes=" + Long.toString(startBytes) + rangeBytes;
        // Retrofit requires a base URL, but an absolute URL passed to downloadRange through @Url
        // replaces it.
        DownloadApi downloadApi = createService("http://download.example",
                client, DownloadApi.class);
        Observable<ResponseBody> responseBodyObservable = downloadApi.downloadRange(rangeHeader, url);

        // With RxJava2CallAdapterFactory.create() and no subscribeOn, the request and this whole
        // write loop run synchronously on the thread that calls download.
        responseBodyObservable.subscribe(new BaseObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                RandomAccessFile savedFile = null;
                // total starts at the resume offset, so the percentages and the saved count
                // include bytes from earlier runs.
                long total = startBytes;
                try {
                    long responseLength = value.contentLength();
                    is = value.byteStream();
                    String dirPath = StorageDirs.getDownloadPath();
                    // 直接表明保存路径
                    File file = new File(dirPath, fileName);
                    // The parent directory is created first because createNewFile fails when it is
                    // missing.
                    if (!file.exists()) {
                        LogUtils2.log("File", "Create the file:" + dirPath);
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // "rwd" mode writes each change to the file's content straight through to
                    // storage.
                    savedFile = new RandomAccessFile(file, "rwd");
                    // 如果是从开头下载，后面不会再及逆行拼接
                    if (startBytes == 0) {
                        // Only a fresh download pre-sizes the file to the response length, clamped
                        // to 0 when OkHttp reports an unknown length as -1; a resumed download
                        // keeps the existing size and grows as writes pass its end.
                        savedFile.setLength(Math.max(responseLength, 0));
                    }
                    savedFile.seek(startBytes);

                    int oldProgress=0;
                    while ((len = is.read(buf)) != -1) {
                        savedFile.write(buf, 0, len);
                        // The percentage is taken against the file's current length: a fresh
                        // 2000-byte download after one 1024-byte read gives 1024*100/2000 = 51.
                        // With an unknown length the file grows with every write, so the value
                        // stays at 100.
                        total += len;

                        //计算已经下载的百分比
                        int progress = (int) ((total * 100) / savedFile.length());

                        //进度发生改变时才回调
                        if (progress > 0 && progress != oldProgress) {
                            // Reports fire only for a nonzero percentage that differs from the
                            // previous one.
                            callback.onProgress(progress);
                        }
                        oldProgress = progress;

                    }

                    // Completion is reported once the stream ends, before the finally block saves
                    // the count and closes the file.
                    callback.onComplete();

                } catch (Exception e) {
                    LogUtils2.log(TAG, e.getMessage());
                    // Failures while reading or writing reach the callback with the exception
                    // message, which may be null.
                    callback.onError(e.getMessage());
                    e.printStackTrace();
                } finally {
                    //保存已下载的进度
                    try {
                        // Saved on success and failure alike; total only grows after a write
                        // returns, so it counts bytes actually written.
                        DownloadPreferences.getInstance(context).putLong(url, total);
                        if (savedFile != null) {
                            savedFile.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Request-level failures, such as a refused connection or a non-2xx status
                // surfacing as an HttpException, reach the callback here instead of in onNext.
                callback.onError(e.getMessage());
            }
        });
    }
}
