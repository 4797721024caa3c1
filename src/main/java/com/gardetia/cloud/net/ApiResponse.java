package com.gardetia.cloud.net;

/**
 * The app's reply envelope {success, error, result, scope}; success 0 means the call worked.
 */
public class ApiResponse<T> extends BaseResponse<T> {
    private int success;
    private String error;
    private T result;
    private String scope;

    @Override
    public boolean isSucces() {
        return success == 0;
    }

    @Override
    public T getResponseData() {
        return result;
    }

    @Override
    public int getResponseCode() {
        return success;
    }

    @Override
    public String getResponseMsg() {
        return error;
    }

    public String getScope() {
        return scope;
    }
}
