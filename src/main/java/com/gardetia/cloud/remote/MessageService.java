/*
 * Builds MessageApi requests using the current session token. These list messages, or send accept
 * and reject share-invite requests whose JSON body carries three integer identifiers. Each request
 * is passed through RxRequest.wrap before being returned.
 */
package com.gardetia.cloud.remote;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.api.MessageApi;
import com.gardetia.cloud.storage.bean.MessageBeanWrapper;
import com.dranelio.easyexplorer.common.base.RequestBodyBuilder;
import com.dranelio.easyexplorer.common.net.RxRequest;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class MessageService extends RequestBodyBuilder {

    /**
     * All three strings must parse as decimal ints. Integer.valueOf throws NumberFormatException
     * for null, empty or non-numeric input, and it does so as soon as this method is called,
     * before any Observable exists. The type argument is sent as messageId, and the request goes
     * to acceptShareInvite.
     */
    public Observable<BaseObjectBean> readMessage(String fromDevice, String type, String fromUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceSharedId", Integer.valueOf(fromDevice));
        params.put("messageId", Integer.valueOf(type));
        params.put("fromUserId", Integer.valueOf(fromUserId));
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), MessageApi.class)
                .acceptShareInvite(toJsonBody(params)));
    }

    public Observable<BaseObjectBean<MessageBeanWrapper>> getMessages() {
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), MessageApi.class)
                .listMessages());
    }

    /**
     * Builds the same body as readMessage, with the same parsing rules, but sends it to
     * rejectShareInvite.
     */
    public Observable<BaseObjectBean> deleteMessage(String fromDevice, String type, String fromUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceSharedId", Integer.valueOf(fromDevice));
        params.put("messageId", Integer.valueOf(type));
        params.put("fromUserId", Integer.valueOf(fromUserId));
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), MessageApi.class)
                .rejectShareInvite(toJsonBody(params)));
    }

}
