/*
 * Retrofit calls for the user's message list and for accepting or rejecting a share invitation.
 * Accept and reject live under the device sharedUsers path, and their bodies are built by the
 * caller.
 */
package com.gardetia.cloud.api;

import com.gardetia.cloud.storage.bean.MessageBeanWrapper;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MessageApi {
    /**
     * A parameterless GET. Unlike the other paths in this interface, this one has no trailing
     * slash.
     */
    @GET("/api/user/message/list")
    Observable<BaseObjectBean<MessageBeanWrapper>> listMessages();

    @POST("/api/device/sharedUsers/receiverAccept/")
    Observable<BaseObjectBean> acceptShareInvite(@Body RequestBody body);

    @POST("/api/device/sharedUsers/receiverReject/")
    Observable<BaseObjectBean> rejectShareInvite(@Body RequestBody body);
}
