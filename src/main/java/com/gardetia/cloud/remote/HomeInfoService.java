/*
 * Fetches the main info: it gets the HomeApi from the RetrofitHttp singleton using the current
 * session token and passes the getHomeInfo request through RxRequest.wrap.
 */
package com.gardetia.cloud.remote;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.api.HomeApi;
import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.base.RequestBodyBuilder;
import com.dranelio.easyexplorer.common.net.RxRequest;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

public class HomeInfoService extends RequestBodyBuilder {

    public Observable<BaseObjectBean<MainInfoBean>> getMainInfo() {
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), HomeApi.class)
                .getHomeInfo());
    }
}
