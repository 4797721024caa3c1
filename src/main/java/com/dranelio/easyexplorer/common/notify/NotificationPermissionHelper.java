package com.dranelio.easyexplorer.common.notify;

import android.content.Context;

import androidx.core.app.k_2;

import com.dranelio.easyexplorer.common.contract.Consumer;

public class NotificationPermissionHelper {
    /*是否打开了通知*/
    public static void checkNotificationEnabled(Context context, Consumer consumer) {
        boolean openNotify = k_2.a(context).a();
        if (consumer != null) {
            consumer.accept(openNotify);
        }
    }
}
