package com.gardetia.cloud.net;

/**
 * A failed request as the coroutine helpers hand it to callers: a code, a message to show and a
 * detail for the log.
 */
public class AppException extends Exception {
    private final int errCode;
    private final String errorMsg;
    private final String errorLog;

    public AppException(int errCode, String errorMsg, String errorLog) {
        super(errorMsg);
        this.errCode = errCode;
        this.errorMsg = errorMsg == null ? "请求失败，请稍后再试" : errorMsg;
        this.errorLog = errorLog == null ? this.errorMsg : errorLog;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorLog() {
        return errorLog;
    }
}
