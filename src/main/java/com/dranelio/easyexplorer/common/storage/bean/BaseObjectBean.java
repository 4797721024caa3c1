/*
 * A serializable generic holder for an error message, a result of type T, a scope string and an
 * integer success value. All four are plain fields with a getter and setter each, and nothing
 * checks or ties them together.
 */
package com.dranelio.easyexplorer.common.storage.bean;

import java.io.Serializable;

/**
 * Java serialization of a bean fails with NotSerializableException if the result object held at
 * that time is not itself Serializable.
 */
public class BaseObjectBean<T> implements Serializable {
    private String error;
    private T result;
    private String scope;
    private int success;

    public String getError() {
        return error;
    }

    public T getResult() {
        return result;
    }

    public String getScope() {
        return scope;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
