/*
 * Builds and posts a system notification from a NotificationOptions bundle. It first checks
 * whether notifications are enabled and posts the answer as a sticky EventBus event. It then fills
 * a NotificationCompat builder on the options' channel, copying optional values only when they
 * differ from their defaults. Finally it posts the notification under the options' id, which may
 * be replaced by a clock-based one, and returns it.
 */
package com.dranelio.easyexplorer.common.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dranelio.easyexplorer.common.contract.Consumer;

public class NotificationHelper {
    /**
     * 通知栏消息
     */
    public static Notification showNotification(final Context context, NotificationOptions options) {
        // The check runs synchronously and only feeds the event; the notification below is posted
        // either way.
        NotificationPermissionHelper.checkNotificationEnabled(context, new Consumer() {
            @Override
            public void accept(Object enabled) {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new NotificationEnabledEvent(((Boolean) enabled).booleanValue()));
            }
        });
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String cid = options.getChannelId(context);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, cid);

        // 设置状态栏的通知图标(小图标)
        mBuilder.setSmallIcon(options.getSmallIconRes());
        // 设置通知的标题
        mBuilder.setContentTitle(options.getTitle());
        // 设置通知的内容
        mBuilder.setContentText(options.getContentText());
        // 设置通知的跳转之后是否需要自动消失
        mBuilder.setAutoCancel(options.isAutoCancel());
        //设置通知是否还在进行状态(主要针对服务)
        mBuilder.setOngoing(options.isOngoing());
        //设置通知只在第一次提示音提示，而后续更新通知不再进行提示
        mBuilder.setOnlyAlertOnce(options.isOnlyAlertOnce());
        //设置通知优先级
        mBuilder.setPriority(options.getPriority());
        mBuilder.setDefaults(options.getProgress());
        // A when of 0, an icon or number of -1, and an empty subtext count as unset and leave the
        // builder's own values.
        if (options.getWhen() != 0) {
            mBuilder.setWhen(options.getWhen());
        }
        if (options.getLargeIconRes() != -1) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), options.getLargeIconRes()));
        }
        // 设置通知的数量：
        if (options.getNumber() != -1) {
            mBuilder.setNumber(options.getNumber());
        }
        if (!TextUtils.isEmpty(options.getSubText())) {
            mBuilder.setSubText(options.getSubText());
        }

        // A big view is used only together with a normal content view; a normal view alone goes
        // through setContent.
        if (options.getBigContentView() != null && options.getContentView() != null) {
            mBuilder.setCustomBigContentView(options.getBigContentView());
            mBuilder.setCustomContentView(options.getContentView());
        } else if (options.getContentView() != null) {
            mBuilder.setContent(options.getContentView());
        }
        //点击通知后的跳转Intent
        if (options.getContentIntent() != null) {
            // A full-screen intent replaces the tap intent; the two are not both set.
            if (options.isFullScreen()) {
                mBuilder.setFullScreenIntent(options.getContentIntent(), true);
            } else {
                mBuilder.setContentIntent(options.getContentIntent());
            }
        }

        if (!options.isAutoTimestamp()) {
            // With auto timestamp off, each call gets a new id from the clock, cut to its low 32
            // bits by the cast, so earlier notifications are kept rather than replaced.
            options.setNotifyId((int) System.currentTimeMillis());
        }
        final Notification notification = mBuilder.build();

        manager.notify(options.getNotifyId(), notification);
        return notification;
    }
}
