package com.gardetia.cloud.api;

import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.config.EnvConfig;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface VersionApi {
    @GET("/api/version/check")
    Observable<BaseObjectBean<VersionBean>> checkVersion();

    /**
     * Both URLs are built once, from EnvConfig.ApiUrls.baseUrl as it is when this interface is first
     * loaded; later changes are not picked up.
     */
    public static final String userPageUrl = String.format("%s/static/user.html", EnvConfig.ApiUrls.baseUrl);
    public static final String tipsPageUrl = String.format("%s/static/tips.html", EnvConfig.ApiUrls.baseUrl);
}
