/*
 * Static mapper from any request error to an AppException carrying a code, a user message and a
 * log detail. The type checks run in order, and the first match wins.
 */
package com.gardetia.cloud.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns whatever a request threw into an AppException with a message for the user.
 */
public class ExceptionHandle {

    public static AppException handleException(Throwable e) {
        if (e instanceof AppException) {
            return (AppException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            // The HTTP status is used as the code and also appears in the message: a 404 gives
            // code 404, the message 网络错误(404), and the status message as the log.
            return new AppException(http.code(), "网络错误(" + http.code() + ")", http.message());
        }
        if (e instanceof JsonParseException) {
            return new AppException(1001, "数据解析错误", e.getMessage());
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new AppException(1002, "网络连接失败，请检查网络", e.getMessage());
        }
        if (e instanceof SocketTimeoutException) {
            return new AppException(1003, "网络连接超时", e.getMessage());
        }
        // A null e also ends up here, because instanceof is false for null. It gets code 1000 and
        // a null log, which AppException replaces with the message.
        return new AppException(1000, "请求失败，请稍后再试", e == null ? null : e.getMessage());
    }
}
