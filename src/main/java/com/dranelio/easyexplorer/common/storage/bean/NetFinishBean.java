/*
 * Carries the outcome of a network call: parsed data, a caller-supplied tag, an ok flag and a
 * second value of the same type held as afterData. The constructors fill different subsets of
 * these fields, and the setters can change any of them later.
 */
package com.dranelio.easyexplorer.common.storage.bean;

/**
 * @param <T> Parsed JSON value
 */
public class NetFinishBean<T> {

    private T data;
    private Object tag;
    private T afterData;
    private boolean isOk;

    /**
     * Leaves data and afterData null and isOk false, so a bean built only from a tag reads as not
     * ok.
     */
    public NetFinishBean(Object tag) {
        this.tag = tag;
    }

    /**
     * isOk keeps its default of false here even though data is supplied; callers that need an ok
     * result must use the four-argument constructor or setOk.
     */
    public NetFinishBean(T data, Object tag) {
        this.data = data;
        this.tag = tag;
    }

    public NetFinishBean(T data, Object tag, boolean isOk, T afterData) {
        this.data = data;
        this.tag = tag;
        this.isOk = isOk;
        this.afterData = afterData;
    }

    public NetFinishBean(Object tag, boolean isOk) {
        this.tag = tag;
        this.isOk = isOk;
    }

    public T getAfterData() {
        return afterData;
    }

    public T getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setAfterData(T afterData) {
        this.afterData = afterData;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
