/*
 * Serializes an object or a map with a fresh Gson instance and wraps the JSON text as an OkHttp
 * request body with a UTF-8 JSON media type.
 */
package com.dranelio.easyexplorer.common.base;

import java.util.HashMap;

import com.google.gson.Gson;
import com.dranelio.easyexplorer.common.config.EnvConfig.ApiUrls;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//封装返回 json 类型 RequestBody 的方法
public class RequestBodyBuilder {

    public static String getSessionToken() {
        return ((ApiUrls) null).localBaseUrl;
    }

    public RequestBody toJsonBody(Object object) {
        //将object对象里面的元素一个一个转换成json格式的
        String toJson = new Gson().toJson(object);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), toJson);
    }

    /**
     * Java picks this overload at compile time for any HashMap argument; it makes the same Gson
     * call as the Object form.
     */
    public RequestBody toJsonBody(HashMap parameters) {
        //将object对象里面的元素一个一个转换成json格式的
        String toJson = new Gson().toJson(parameters);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), toJson);
    }
}
