/*
 * Declares Retrofit calls for the Aria2 download plugin: one GET reads a device's plugin
 * configuration, and four POSTs go to the same /jsonrpc path. The POSTs differ only in the type
 * their response is deserialised into, and the caller builds each RequestBody. Each method takes a
 * trailing Continuation and returns Object, the Kotlin suspend shape, so it is meant to be called
 * from a coroutine.
 */
package com.gardetia.cloud.api;

import com.gardetia.cloud.net.ApiResponse;
import com.gardetia.cloud.storage.bean.Aria2ConfBean;
import com.gardetia.cloud.storage.bean.Aria2ResultBean;
import com.gardetia.cloud.storage.bean.Aria2TellBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Aria2Api {
    /**
     * Both values are sent as query parameters, and Retrofit leaves out any parameter whose value
     * is null.
     */
    @GET("/api/plugins/aria2/")
    Object getAria2Config(@Query("deviceId") String deviceId, @Query("action") String action, Continuation<? super ApiResponse<Aria2ConfBean>> $completion);

    /**
     * 获取列表数据
     */
    @POST("/jsonrpc")
    Object rpcTellList(@Body RequestBody body, Continuation<? super Aria2ResultBean<List<Aria2TellBean>>> $completion);

    /**
     * 执行RPC命令
     */
    @POST("/jsonrpc")
    Object rpcCallForString(@Body RequestBody body, Continuation<? super Aria2ResultBean<String>> $completion);

    /**
     * 执行RPC命令
     */
    @POST("/jsonrpc")
    Object rpcCall(@Body RequestBody body, Continuation<? super Aria2ResultBean<Object>> $completion);

    /**
     * 执行RPC命令
     */
    @POST("/jsonrpc")
    Object rpcCallForKey(@Body RequestBody body, Continuation<? super Aria2ResultBean<String>> $completion);
}
