/*
 * Retrofit GET to a caller-supplied URL, returning the raw response body unparsed.
 */
package com.gardetia.cloud.file.superfile;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SuperFileService {

    @GET
    Call<ResponseBody> download(@Url String url);
}
