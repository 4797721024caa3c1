/*
 * Reads whether notifications are enabled for this app and hands that boolean, boxed, to the
 * consumer synchronously; with a null consumer the result is dropped.
 */
package com.dranelio.easyexplorer.common.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.dranelio.easyexplorer.common.contract.Consumer;

public class NotificationPermissionHelper {
    /*是否打开了通知*/
    public static void checkNotificationEnabled(Context context, Consumer consumer) {
        boolean openNotify = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (consumer != null) {
            consumer.accept(openNotify);
        }
    }
}
