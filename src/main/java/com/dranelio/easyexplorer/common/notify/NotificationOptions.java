/*
 * Holds the settings that NotificationHelper copies into a notification builder, plus helpers that
 * create the notification channel on Android O and later. Instances come only from Factory.create,
 * which sets the id, custom view, small icon and tap intent; all other fields keep their defaults.
 * Several of those defaults act as "unset" markers that the helper skips.
 */
package com.dranelio.easyexplorer.common.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

public class NotificationOptions {
    //设置大视图
    private RemoteViews bigContentView;

    /**
     * Cached by getChannelId, so the channel lookup runs once for each options object; it stays
     * null below API O.
     */
    private NotificationChannel channel;

    //标题
    private String title;
    //内容
    private String contentText;
    //子标题
    private String subText;
    //时间
    private long when;
    //大图标
    private int largeIconRes = -1;
    //小图标
    private int smallIconRes;
    //通知的数量
    private int number = -1;

    //设置通知的优先级
    private int priority = -1;
    //通知id
    private int notifyId = 1001;
    //自定义View
    private RemoteViews contentView;
    // 点击跳转
    private PendingIntent contentIntent;
    /**
     * Turned on by Factory.create whenever a tap intent is given, so tapping clears the
     * notification.
     */
    private boolean autoCancel = false;
    private boolean ongoing;
    private boolean onlyAlertOnce;

    private int progress = 0;
    private boolean fullScreen;
    /**
     * While this is true the helper keeps notifyId; when it is false the helper overwrites
     * notifyId with a clock value before posting.
     */
    private boolean autoTimestamp = true;

    /**
     * Reuses a channel that already exists under id, so name, description and settings apply only
     * when the channel is first created. Otherwise it creates one at high importance with lights,
     * vibration, a badge and a green light. Returns null below API O.
     */
    public static NotificationChannel createChannel(Context context, String id, String name, String des) {
        NotificationChannel channelCreated = null;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelCreated = manager.getNotificationChannel(id);
            if (channelCreated == null) {
                channelCreated = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                channelCreated.setDescription(des);
                channelCreated.enableLights(true);
                channelCreated.enableVibration(true);
                channelCreated.setShowBadge(true);
                channelCreated.setLightColor(Color.GREEN);
                manager.createNotificationChannel(channelCreated);
            }
        }
        return channelCreated;
    }

    /**
     * Uses a fixed id, name and description; getChannelId falls back to the same id.
     */
    public static NotificationChannel createDefaultChannel(Context context) {
        return createChannel(context, "dranelio_id",
                "dranelio_name",
                "dranelio_des");
    }

    /**
     * Private, so Factory.create is the way to build options.
     */
    private NotificationOptions() {
    }

    public RemoteViews getBigContentView() {
        return bigContentView;
    }

    /**
     * Creates the default channel once and caches it. Below API O this always returns
     * "dranelio_id".
     */
    public String getChannelId(Context context) {
        String cid = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channel == null) {
                channel = createDefaultChannel(context);
            }
            if (channel != null) {
                cid = channel.getId();
            }
        }
        cid = cid == null ? "dranelio_id" : cid;
        return cid;
    }

    /**
     * Also called by NotificationHelper when autoTimestamp is false.
     */
    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public void setContentView(RemoteViews contentView) {
        this.contentView = contentView;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public String getContentText() {
        return contentText;
    }

    public void setSmallIconRes(int smallIconRes) {
        this.smallIconRes = smallIconRes;
    }

    public void setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
    }

    /**
     * Starts at -1, which NotificationCompat defines as PRIORITY_LOW.
     */
    public int getPriority() {
        return priority;
    }

    public int getLargeIconRes() {
        return largeIconRes;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public int getNumber() {
        return number;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public int getProgress() {
        return progress;
    }

    public RemoteViews getContentView() {
        return contentView;
    }

    public int getSmallIconRes() {
        return smallIconRes;
    }

    public String getSubText() {
        return subText;
    }

    public String getTitle() {
        return title;
    }

    public long getWhen() {
        return when;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }

    public boolean isAutoTimestamp() {
        return autoTimestamp;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public boolean isOnlyAlertOnce() {
        return onlyAlertOnce;
    }

    public static class Factory {
        /**
         * For example, a null intent leaves autoCancel false, so the notification stays after a
         * tap.
         */
        public static NotificationOptions create(int notifyId, RemoteViews contentView, int smallIconRes, PendingIntent contentIntent) {
            NotificationOptions options = new NotificationOptions();
            options.setNotifyId(notifyId);
            options.setContentView(contentView);
            options.setSmallIconRes(smallIconRes);
            options.setContentIntent(contentIntent);
            if (contentIntent != null) {
                options.setAutoCancel(true);
            }
            return options;
        }
    }
}
