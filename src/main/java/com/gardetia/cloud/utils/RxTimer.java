/*
 * Runs a one-shot delay with RxJava. start() schedules Observable.timer, delivers its tick to the
 * callback on the Android main thread, and stores the subscription in a static field so cancel()
 * can dispose it early. Only the most recently started timer is held there, because each new start
 * overwrites the field.
 */
package com.gardetia.cloud.utils;

import com.dranelio.easyexplorer.common.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 功能描述: RxTimer计时器
 */

public class RxTimer {
    private static Disposable disposable;

    static void cancel() {
        dispose();
    }

    public static void start(long milliseconds, final TimerCallback callback) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // Holds this timer's own subscription, so the error and completion handlers
                    // touch the shared field only if no newer timer has replaced it.
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        // Observable.timer emits exactly once with the value 0, so onTick receives
                        // 0.
                        if (callback != null)
                            callback.onTick(number);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable == own)
                            cancel();
                    }

                    @Override
                    public void onComplete() {
                        // Clears the field after completion if it still holds this timer, so a later cancel does nothing.
                        if (disposable == own)
                            cancel();
                    }

                });
    }

    private static void dispose() {
        // Skips when nothing is stored or the stored subscription is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            LogUtils2.log("====Rx定时器取消======");
        }
    }

    public interface TimerCallback {
        void onTick(long number);
    }

}
