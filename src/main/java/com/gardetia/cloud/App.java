/*
 * Sets up process-wide services once when the application starts, and keeps a static reference to
 * itself for later lookup. onCreate stores the instance first, then initialises storage
 * directories, the ZalleLia SDK, the album library, the X5 web core, Bugly crash reporting,
 * SmartRefresh defaults, the update manager and the database, in that order. It then registers a
 * network listener. On each change the listener shows a toast and, on connect, tells the SDK
 * whether the new link is Wi-Fi.
 */
package com.gardetia.cloud;

import android.content.Context;

import com.gardetia.android.R;
import com.gardetia.cloud.file.image.GalleryImageLoader;
import com.gardetia.cloud.storage.db.DbManager;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.gardetia.cloud.utils.ResourceUtils;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.NetworkUtils;
import com.dranelio.easyexplorer.common.utils.StorageDirs;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import update.UpdateManager;

public class App extends BaseApp {
    /**
     * Holds the running Application object. It stays null until onCreate assigns it, so
     * getInstance() returns null if called earlier.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any of the init calls below, so getInstance() already returns this
        // object while those calls run.
        instance = this;

        StorageDirs.getInstance().init("GoogleChannel", "release", this);
        //初始化easySdk
        ZalleLiaManager.getInstance().getZalleLia();
        //封装相册库，并使用自定义图片加载方法
        AlbumConfig.Builder configure = AlbumConfig.newBuilder(this);
        // The loader has to be set on the builder before build(). Album.initialize then receives
        // the finished configuration.
        configure.setAlbumLoader(new GalleryImageLoader());
        Album.initialize(configure.build());
        initX5Browser();
        initCrashReport();
        initSmartRefresh();
        UpdateManager.init(this);
        // Given the Application itself as context, so the manager is not tied to any Activity.
        DbManager.getInstance(this).initDb();

        //实时监听网络状态改变
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                //无网络
                LogUtils2.log("网络连接状态：关闭");
                // The cast selects the showShort overload that takes text.
                ToastUtils.showShort((CharSequence) "暂无网络连接，请检查网络");
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                //切换了网络
                LogUtils2.log("网络连接状态：" + networkType);
                // Shows the raw enum constant name, for example NETWORK_WIFI, as the toast text.
                ToastUtils.showShort((CharSequence) networkType.name());
                // Any exception from fetching the SDK or from useWifi is printed and swallowed, so
                // it never leaves the listener callback.
                try {
                    // Only NETWORK_WIFI maps to true. Every other network type passes false.
                    if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                        //变成wifi状态，需要处理
                        ZalleLiaManager.getInstance().getZalleLia().useWifi(true);
                    } else {
                        ZalleLiaManager.getInstance().getZalleLia().useWifi(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 初始化bugly
     */
    private void initCrashReport() {
        // The third argument is Bugly's debug flag, here switched on.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private void initX5Browser() {
        // Both callbacks are empty, so the result of X5 initialisation is not acted on anywhere in
        // this class.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // x5内核初始化完成的回调
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        //移动网络也可更新sdk
        QbSdk.setDownloadWithoutWifi(true);
    }

    private void initSmartRefresh() {
        // These creators are registered globally, so they apply to every SmartRefreshLayout
        // created afterwards. Each layout calls its creator to build its own header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置主题色
                layout.setPrimaryColorsId(new int[]{R.color.theme_blue});
                MaterialHeader header = new MaterialHeader(context);
                // The spinner uses the same theme colour as the layout's primary colour set above.
                header.setColorSchemeResources(R.color.theme_blue);
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                InternalClassics<ClassicsFooter> footer = new ClassicsFooter(context);
                // These are static fields, so assigning them on each footer creation changes the
                // loading and all-loaded text for every ClassicsFooter.
                ClassicsFooter.REFRESH_FOOTER_LOADING = ResourceUtils.getString2(R.string.hint_footer_loading);
                ClassicsFooter.REFRESH_FOOTER_NOTHING = ResourceUtils.getString2(R.string.hint_footer_all_load);
                // Title text size is set to 20 on every footer this creator builds.
                footer.setTextSizeTitle(20.0F);
                return (RefreshFooter) footer;
            }
        });
    }
}
