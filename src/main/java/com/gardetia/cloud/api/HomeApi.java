package com.gardetia.cloud.api;

import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import h.a.l_2;

import retrofit2.http.GET;

/**
 * Takes no deviceId or other parameters.
 */
public interface HomeApi {
    @GET("/api/babylon/home/")
    l_2<BaseObjectBean<MainInfoBean>> getHomeInfo();
}
