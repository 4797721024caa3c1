/*
 * An exception that can carry a server payload. getMessage reports a response bean's error text,
 * returns a String payload as it is, and otherwise gives the ordinary message.
 */
package com.dranelio.easyexplorer.common.net.rx;

import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

public class ApiException extends Exception {
    @Override
    public String getMessage() {
        if (mData instanceof BaseObjectBean) {
            return ((BaseObjectBean) mData).getError();
        } else if (mData instanceof String) {
            return (String) mData;
        } else {
            return super.getMessage();
        }
    }

    private int severity;
    private Object mData;

    public ApiException(Object data) {
        mData = data;
    }

    public ApiException() {
        // Passing null selects the String constructor, because String is more specific than
        // Object, so the result has no payload and no message.
        this(null);
    }

    public ApiException(String message) {
        super(message);
    }

    static final long serialVersionUID = -2018L;
}
