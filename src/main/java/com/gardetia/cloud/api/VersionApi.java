package com.gardetia.cloud.api;

import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.config.EnvConfig;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import h.a.l_2;

import retrofit2.http.GET;

public interface VersionApi {
    @GET("/api/version/check")
    l_2<BaseObjectBean<VersionBean>> checkVersion();

    /**
     * Both URLs are built once, from EnvConfig.baseUrl as it is when this interface is first
     * loaded; later changes are not picked up.
     */
    public static final String userPageUrl = String.format("%s/static/user.html", EnvConfig.baseUrl);
    public static final String tipsPageUrl = String.format("%s/static/tips.html", EnvConfig.baseUrl);
}
