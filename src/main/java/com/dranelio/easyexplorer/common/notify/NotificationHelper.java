package com.dranelio.easyexplorer.common.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.h_2;

import com.dranelio.easyexplorer.common.contract.Consumer;

public class NotificationHelper {
    /**
     * 通知栏消息
     */
    public static Notification showNotification(final Context context, NotificationOptions options) {
        // The check and its event finish before anything is built, and the notification is posted
        // whether the check says enabled or not.
        NotificationPermissionHelper.checkNotificationEnabled(context, new Consumer() {
            @Override
            public void accept(Object enabled) {
                org.greenrobot.eventbus.c.b().b(new NotificationEnabledEvent(((Boolean) enabled).booleanValue()));
            }
        });
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On older platforms this falls back to a fixed id without creating a channel.
        String cid = options.getChannelId(context);
        h_2.b mBuilder = new h_2.b(context, cid);

        // 设置状态栏的通知图标(小图标)
        mBuilder.d(options.getSmallIconRes());
        // 设置通知的标题
        mBuilder.b(options.getTitle());
        // 设置通知的内容
        mBuilder.a(options.getContentText());
        // 设置通知的跳转之后是否需要自动消失
        mBuilder.a(options.isAutoCancel());
        //设置通知是否还在进行状态(主要针对服务)
        mBuilder.b(options.isOngoing());
        //设置通知只在第一次提示音提示，而后续更新通知不再进行提示
        mBuilder.c(options.isOnlyAlertOnce());
        //设置通知优先级
        mBuilder.a(options.getPriority());
        mBuilder.c(options.getProgress());
        // 0 means unset, so the builder keeps its own timestamp.
        if (options.getWhen() != 0) {
            mBuilder.a(options.getWhen());
        }
        // -1 means no large icon.
        if (options.getLargeIconRes() != -1) {
            mBuilder.a(BitmapFactory.decodeResource(context.getResources(), options.getLargeIconRes()));
        }
        // 设置通知的数量：
        if (options.getNumber() != -1) {
            mBuilder.b(options.getNumber());
        }
        if (!TextUtils.isEmpty(options.getSubText())) {
            mBuilder.c(options.getSubText());
        }

        // Both views are needed for the pair. A big view without a normal content view is ignored.
        if (options.getBigContentView() != null && options.getContentView() != null) {
            mBuilder.b(options.getBigContentView());
            mBuilder.c(options.getContentView());
        } else if (options.getContentView() != null) {
            mBuilder.a(options.getContentView());
        }
        //点击通知后的跳转Intent
        if (options.getContentIntent() != null) {
            if (options.isFullScreen()) {
                mBuilder.a(options.getContentIntent(), true);
            } else {
                mBuilder.a(options.getContentIntent());
            }
        }

        // This overwrites the id on the caller's options. The millisecond time is cut to int, so
        // it may be negative, and each call usually gets a new id instead of replacing the last
        // one.
        if (!options.isAutoTimestamp()) {
            options.setNotifyId((int) System.currentTimeMillis());
        }
        final Notification notification = mBuilder.a();

        // With autoTimestamp left true, a repeat call with the same id replaces the earlier
        // notification.
        manager.notify(options.getNotifyId(), notification);
        return notification;
    }
}
