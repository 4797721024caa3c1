package com.gardetia.cloud.net;

/**
 * What the coroutine request helpers read from a reply: whether it succeeded, its data, and its
 * code and message when it did not.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
