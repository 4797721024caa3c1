/*
 * Lazily builds the process-wide ZalleLia SDK object on the first getZalleLia call and returns the
 * same object afterwards. The config takes the API base URL, a local API address built from
 * EnvConfig.processSuffix, and the device hash from UserSession. The same hash is what
 * PathResolver puts in front of album paths. The config also sets log, cache and download paths
 * from StorageDirs. The ProductChannel describes the app channel, platform, locale and
 * manufacturer. SDK callbacks either go to the log or, for a token error, are posted on the
 * "token_invalid" LiveEventBus channel for screens to react to.
 */
package com.gardetia.cloud.utils;

import android.os.Build;

import com.gardetia.cloud.App;
import com.gardetia.cloud.store.UserSession;
import com.dranelio.easyexplorer.common.config.EnvConfig;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.StorageDirs;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Locale;

import zallelia.ProductChannel;
import zallelia.SdkConfig;
import zallelia.StateChange;
import zallelia.ZalleLia;

/**
 * Holds the one SDK object of the process. It is created on first use, after StorageDirs.init,
 * with the app's paths, this phone's device id, the product channel and the KV store.
 */
public class ZalleLiaManager {
    private static volatile ZalleLiaManager instance;
    private ZalleLia zalleLia;

    private ZalleLiaManager() {
    }

    /**
     * Double-checked locking on the volatile field, so concurrent first calls share one manager.
     */
    public static ZalleLiaManager getInstance() {
        if (instance == null) {
            synchronized (ZalleLiaManager.class) {
                if (instance == null) {
                    instance = new ZalleLiaManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized, so two threads calling at once cannot each build an SDK object; every value
     * read here must be ready before the first call.
     */
    public synchronized ZalleLia getZalleLia() {
        if (zalleLia == null) {
            SdkConfig config = new SdkConfig();
            config.setServerAddr(EnvConfig.ApiUrls.baseUrl);
            config.setApiAddr("127.0.0.1" + EnvConfig.processSuffix);
            config.setDeviceId(UserSession.getInstance().getDeviceHash());
            config.setLogPath(StorageDirs.getInstance().getLogDir().getAbsolutePath());
            config.setCachePath(StorageDirs.getInstance().getCacheDir().getAbsolutePath());
            config.setDownloadPath(StorageDirs.getDownloadPath());
            config.setWifi(true);

            ProductChannel channel = new ProductChannel();
            channel.setChannel(ChannelUtils.getChannel(App.getInstance()));
            channel.setPlatform("android");
            channel.setVersionName("1.5.2");
            channel.setDeviceLocale(Locale.getDefault().toString());
            channel.setOem(Build.MANUFACTURER);

            // Device changes and new user messages are only written to LogUtils2; only a token
            // error leaves this class.
            zalleLia = new ZalleLia(config, channel, new StateChange() {
                @Override
                public void onDeviceChanged(String deviceId, boolean wifi) {
                    LogUtils2.log("设备变更：" + deviceId + " wifi:" + wifi);
                }

                @Override
                public void onTokenError() {
                    // Screens observing "token_invalid" receive the text posted here.
                    LiveEventBus.get("token_invalid").post("登录超时，sessionId 失效");
                }

                @Override
                public void onUserMessage(String id) {
                    LogUtils2.log("用户新消息：" + id);
                }
            }, new KvDbStore());
        }
        return zalleLia;
    }
}
