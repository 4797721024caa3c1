package com.gardetia.cloud.file.superfile;

import com.dranelio.easyexplorer.common.config.EnvConfig;
import com.gardetia.cloud.net.RetrofitHttp;

import okhttp3.ResponseBody;
import retrofit2.Callback;

public class FileDownloader {

    /**
     * Fetches the full URL with the app's headers; the callback runs on the main thread with the
     * whole body already read.
     */
    public static void download(String url, Callback<ResponseBody> callback) {
        RetrofitHttp.getInstance().getApi(EnvConfig.ApiUrls.localBaseUrl, SuperFileService.class)
                .download(url).enqueue(callback);
    }
}
