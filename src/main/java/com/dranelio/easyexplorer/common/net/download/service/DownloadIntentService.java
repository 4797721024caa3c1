/*
 * Downloads a file named in the start intent into the download directory, resuming from a byte
 * offset stored per URL in DownloadPreferences. onHandleIntent reads the extras and works out the
 * offset and starting percentage. It then either posts a finished ApkFileEvent at once, or shows a
 * progress notification, reports as a sticky event whether notifications are enabled, and starts
 * the transfer. The callbacks in startDownload redraw the shared RemoteViews and notification,
 * cancel it on completion or error, and post ApkFileEvent on completion.
 */
package com.dranelio.easyexplorer.common.net.download.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.contract.Consumer;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.notify.NotificationEnabledEvent;
import com.dranelio.easyexplorer.common.notify.NotificationHelper;
import com.dranelio.easyexplorer.common.notify.NotificationOptions;
import com.dranelio.easyexplorer.common.notify.NotificationPermissionHelper;
import com.dranelio.easyexplorer.common.network.download.ApkFileEvent;
import com.dranelio.easyexplorer.common.network.download.DownloadCallback;
import com.dranelio.easyexplorer.common.network.download.DownloadManager;
import com.dranelio.easyexplorer.common.network.download.DownloadPreferences;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.StorageDirs;

import java.io.File;

public class DownloadIntentService extends IntentService {

    private static final String TAG = DownloadIntentService.class.getSimpleName();

    private String downloadFileName;
    private Notification notification;
    /**
     * Stays null until showNotification runs, which makes the callbacks skip all notification
     * work.
     */
    private NotificationManager notificationManager;
    /**
     * Holds the "ispdf" extra; any non-empty value suppresses the progress notification.
     */
    private String pdfFlag = null;
    /**
     * Created once and reused; progress callbacks modify it and re-post notification, which is
     * built from it.
     */
    private RemoteViews remoteViews;

    public DownloadIntentService() {
        super("InitializeDownloadIntentService");
    }

    /**
     * Builds the notification from the existing RemoteViews; the 0 passed to createRemoteViews is
     * ignored once the views exist.
     */
    private void showNotification(int notifyId){
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationOptions options = NotificationOptions.Factory.create(notifyId,
                createRemoteViews(0), getNotificationIcon(), null);
        options.setOnlyAlertOnce(true);
        notification = NotificationHelper.showNotification(this,options);
    }

    /**
     * range is the byte offset to resume from; file is only used to report its path when the
     * download completes.
     */
    private void startDownload(long range, String downloadUrl,
                               final String downloadFile, final int notifyId, final File file) {
        DownloadManager.getInstance().download(this,range, downloadUrl,
                downloadFile, new DownloadCallback() {
                    @Override
                    public void onComplete() {
                        if (notificationManager != null) {
                            LogUtils2.log(TAG, "下载完成");
                            notificationManager.cancel(notifyId);
                        }
                        // Posted whether or not a notification was shown.
                        EventBusWrapper.getInstance().post(new ApkFileEvent(file.getAbsolutePath(), true));
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (notificationManager != null) {
                            // The same RemoteViews object backs notification, so re-notifying with
                            // the same id redraws the bar.
                            remoteViews.setProgressBar(R.id.pb_progress, 100, progress, false);
                            remoteViews.setTextViewText(R.id.tv_progress, "已下载" + progress + "%");
                            notificationManager.notify(notifyId, notification);
                        }
                    }

                    // Errors only cancel the notification and log; no ApkFileEvent is posted.
                    @Override
                    public void onError(String error) {
                        if (notificationManager != null) {
                            notificationManager.cancel(notifyId);
                            LogUtils2.log(TAG, "下载发生错误--" + error);
                        }
                    }
                });
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_launcher;
    }

    /**
     * Creates the views only on the first call; later calls ignore progress and return the
     * existing instance.
     */
    private RemoteViews createRemoteViews(int progress) {
        if (remoteViews == null) {
            remoteViews = new RemoteViews(getPackageName(), getNotifyLayoutId());
            remoteViews.setProgressBar(R.id.pb_progress, 100, progress, false);
            remoteViews.setTextViewText(R.id.tv_progress, "已下载" + progress + "%");
        }
        return remoteViews;
    }

    private int getNotifyLayoutId() {
        return R.layout.notify_download;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService runs this on a worker thread, one intent at a time; intents without extras
        // are ignored.
        if (intent != null && intent.getExtras() != null) {
            String downloadUrl = intent.getExtras().getString("download_url");
            int notifyId = intent.getExtras().getInt("download_id");
            downloadFileName = intent.getExtras().getString("download_file");
            pdfFlag = intent.getExtras().getString("ispdf");
            LogUtils2.log(TAG, "download_url --" + downloadUrl);
            LogUtils2.log(TAG, "download_file --" + downloadFileName);
            File file = new File(StorageDirs.getDownloadPath(), downloadFileName);
            int progress = 0;
            long range = 0L;
            if (file.exists()) {
                // The saved offset for this URL; absent entries give 0.
                range = DownloadPreferences.getInstance(this).getLong(downloadUrl, 0L);
                if (file.length() != 0){
                    // Starting percentage, e.g. range 512000 of a 1024000-byte file gives 50; the
                    // multiply happens in long before the cast.
                    progress = (int) (range * 100 / file.length());
                }
                // A non-zero offset equal to the file length counts as finished: the event is
                // posted and no notification or request is made.
                if (file.length() != 0 && range == file.length()) {
                    EventBusWrapper.getInstance().post(new ApkFileEvent(file.getAbsolutePath(), true));
                    return;
                }
            }
            LogUtils2.log(TAG, "range = " + range);
            if (TextUtils.isEmpty(pdfFlag)) {
                // Must run before showNotification: it builds the views with the resumed
                // percentage, whereas showNotification's own call passes 0 and only reuses them.
                createRemoteViews(progress);
                showNotification(notifyId);
            }

            // Runs whether or not a notification was shown; the sticky post lets subscribers that
            // register later still read the state.
            NotificationPermissionHelper.checkNotificationEnabled(this, new Consumer() {
                @Override
                public void accept(Object enabled) {
                    org.greenrobot.eventbus.EventBus.getDefault()
                            .postSticky(new NotificationEnabledEvent(((Boolean) enabled).booleanValue()));
                }
            });

            startDownload(range, downloadUrl, downloadFileName, notifyId, file);
        }
    }
}
