/*
 * Retrofit interface for ranged downloads: the full URL passed through @Url replaces the base URL,
 * and @Streaming lets the body be read as it arrives.
 */
package com.dranelio.easyexplorer.common.network.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadRange(@Header("Range") String Range, @Url() String fileUrl);
}
