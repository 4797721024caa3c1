/*
 * Asks the remote service for version information through a VersionApi proxy keyed by
 * getSessionToken(), returning the wrapped Observable.
 */
package com.gardetia.cloud.remote;

import com.gardetia.cloud.api.VersionApi;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.base.RequestBodyBuilder;
import com.dranelio.easyexplorer.common.net.RxRequest;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

public class VersionRepository extends RequestBodyBuilder {

    public Observable<BaseObjectBean<VersionBean>> getVersion() {
        // No body or arguments are sent; the response carries a VersionBean.
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), VersionApi.class).checkVersion());
    }

}
