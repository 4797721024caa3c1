package com.gardetia.cloud.net

import com.dranelio.easyexplorer.common.config.EnvConfig
import com.gardetia.cloud.api.Aria2Api
import com.gardetia.cloud.store.Aria2Config
import okhttp3.HttpUrl.Companion.toHttpUrl

/** The aria2 plugin calls of the local API server. */
fun getAria2Service(): Aria2Api =
    RetrofitHttp.getInstance().getSuspendApi(EnvConfig.ApiUrls.localBaseUrl, Aria2Api::class.java)

/** aria2's JSON-RPC on the current device, reached through the local server's proxy. */
fun getAria2ProxyService(): Aria2Api =
    RetrofitHttp.getInstance().getProxyApi(Aria2Config.getInstance().rpcUrl.toHttpUrl().resolve("/").toString(), Aria2Api::class.java)
