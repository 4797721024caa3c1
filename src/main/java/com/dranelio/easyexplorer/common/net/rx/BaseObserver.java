/*
 * A base RxJava observer that logs each lifecycle callback and turns failures into a readable
 * errorMessage for subclasses.
 */
package com.dranelio.easyexplorer.common.net.rx;

import com.dranelio.easyexplorer.common.utils.LogUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<T> {
    private String tag = BaseObserver.class.getSimpleName();
    /**
     * Set only in onError, so subclasses that read it after calling super see the mapped text.
     */
    public String errorMessage;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        LogUtils2.logInfo(tag, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        // Timeouts and refused connections share one fixed message, and JSON parse errors get
        // another. Any other error falls back to its own message, which may be null.
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException || e instanceof ConnectException) {
            errorMessage = "超时了";
        } else if (e instanceof com.google.gson.JsonParseException) {
            errorMessage = "Json格式出错了";
        } else {
            errorMessage = e.getMessage();
        }
        LogUtils2.logInfo(tag, "onError--" + errorMessage);
    }

    @Override
    public void onNext(T o) {
        LogUtils2.logInfo(tag, "onNext");
    }
}
