/*
 * Turns a view's enabled and clickable flags off and posts a delayed task restoring both, after
 * two seconds by default.
 */
package com.dranelio.easyexplorer.common.click;

import android.os.Handler;
import android.view.View;

public class ViewClickLock {

    /**
     * 禁用view.默认时间为2秒
     */
    public static void disableTemporarily(final View view) {
        disableFor(view, 2000L);
    }

    /**
     * 禁用view.
     *
     * @param mills 禁用时长
     */
    public static void disableFor(final View view, long mills) {
        view.setEnabled(false);
        view.setClickable(false);
        // The no-argument Handler uses the calling thread's Looper, normally the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                view.setClickable(true);
            }
        }, mills);
    }
}
