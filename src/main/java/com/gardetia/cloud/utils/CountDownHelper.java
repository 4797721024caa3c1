/*
 * Runs a single shared 60 second countdown that ticks once a second and reports each tick and the
 * finish to the current listener. start always cancels any running timer first, so repeated starts
 * restart from the full time instead of running side by side. The listener is looked up on every
 * tick, so replacing it moves the remaining callbacks to the new screen.
 */
package com.gardetia.cloud.utils;

import android.os.CountDownTimer;

/**
 * The 60 second wait before an SMS code may be asked for again. One timer for the process; the
 * screen showing the countdown sets itself as the listener.
 */
public class CountDownHelper {
    private static final long TOTAL = 60 * 1000L;
    private static final long STEP = 1000L;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile CountDownHelper instance;
    private CountDownListener listener;
    private CountDownTimer timer;

    /**
     * The type argument is always 0 in the calls made here.
     */
    public interface CountDownListener {
        void onFinish2(int type);

        void onTick2(int type, long millisUntilFinished);
    }

    public static CountDownHelper getInstance() {
        if (instance == null) {
            synchronized (CountDownHelper.class) {
                if (instance == null) {
                    instance = new CountDownHelper();
                }
            }
        }
        return instance;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Each onTick reports the milliseconds left, about 60000, 59000 and so on down, and onFinish
     * follows when the time runs out.
     */
    public void start() {
        cancel();
        timer = new CountDownTimer(TOTAL, STEP) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick2(0, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish2(0);
                }
            }
        };
        timer.start();
    }

    /**
     * Safe to call repeatedly; clearing the field makes a second call a no-op.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
