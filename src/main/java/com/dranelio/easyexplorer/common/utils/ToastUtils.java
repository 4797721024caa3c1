/*
 * Shows short or long toasts with a custom layout, from resource ids, text or format strings.
 * Every entry point leads into showToast, which posts to the main thread, cancels any toast still
 * held, builds a new one with the widget_alert view and applies the static style settings before
 * showing it. The static field keeps at most one toast at a time.
 */
package com.dranelio.easyexplorer.common.utils;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

public class ToastUtils {

    /**
     * Bound to the main looper, so callers on any thread have their toast code run on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static Toast toast;
    private static int gravity = Gravity.CENTER;
    private static int xOffset = 0;
    private static int yOffset = 0;
    // 0xFEFFFFFF marks that no tint color is set
    private static int tintColor = 0xFEFFFFFF;
    /**
     * -1 means no background resource; when one is set it takes priority over the tint.
     */
    private static int backgroundRes = -1;

    public static void showLong(int message) {
        showResource(message, Toast.LENGTH_LONG);
    }

    private static void showResource(int msgId, int duration) {
        // The text is resolved on the caller's thread, before anything is posted.
        showToast(BaseApp.getAttachedContext().getResources().getText(msgId).toString(), duration);
    }

    public static void showLong(CharSequence message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    private static void showToast(final CharSequence message, final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Dropping the previous toast first stops messages from queuing behind one
                // another.
                cancelToast();
                toast = Toast.makeText(BaseApp.getAttachedContext(), message, duration);
                View mToastView = View.inflate(BaseApp.getAttachedContext(), R.layout.widget_alert, null);
                TextView tv = mToastView.findViewById(R.id.tv_msg);
                tv.setText(message);
                // Replaces the default toast view, so the message is shown through tv_msg.
                toast.setView(mToastView);
                refreshStyle();
                toast.show();
            }
        });
    }

    public static void showLong(String message) {
        // The cast selects the CharSequence overload; without it the call would resolve to this
        // same method.
        showLong((CharSequence) message);
    }

    private static void showFormatted(String format, int duration, Object... args) {
        // String.format runs on the caller's thread, so a bad format throws there, before anything
        // is posted.
        showToast(String.format(format, args), duration);
    }

    public static void showLong(String format, Object... args) {
        showFormatted(format, Toast.LENGTH_LONG, args);
    }

    static void refreshStyle() {
        applyStyle();
    }

    public static void showShort(int message) {
        showResource(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(String message) {
        showShort((CharSequence) message);
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void applyStyle() {
        View toastView = toast.getView();
        if (backgroundRes != -1) {
            toastView.setBackgroundResource(backgroundRes);
        } else if (tintColor != 0xFEFFFFFF) {
            // SRC_IN keeps the background's shape and replaces its colors with the tint.
            toastView.getBackground().setColorFilter(new PorterDuffColorFilter(
                    tintColor, PorterDuff.Mode.SRC_IN));
        }
        // Defaults to CENTER with zero offsets.
        toast.setGravity(gravity, xOffset, yOffset);
    }
}
