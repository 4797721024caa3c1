/*
 * Retrofit interface with one parameterless GET that returns MainInfoBean inside the common
 * BaseObjectBean envelope.
 */
package com.gardetia.cloud.api;

import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomeApi {
    @GET("/api/babylon/home/")
    Observable<BaseObjectBean<MainInfoBean>> getHomeInfo();
}
