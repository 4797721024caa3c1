package com.gardetia.cloud;

import android.os.Environment;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

/**
 * Before each test's Application is created: every test gets a new Application, data dir and preferences, but
 * the sandbox keeps the app's static state. This drops what a device's new process would not have (singletons
 * bound to the last test's Context, database, SDK object and session) and resets the SDK stand-in's server state,
 * so tests pass in any order.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    private static final String[][] STATICS = {
            {"com.gardetia.cloud.App", "instance"},
            {"com.dranelio.easyexplorer.common.base.BaseApp", "appContext"},
            {"com.dranelio.easyexplorer.common.base.BaseApp", "baseContext"},
            {"com.gardetia.cloud.utils.ZalleLiaManager", "instance"},
            {"com.gardetia.cloud.storage.db.DbManager", "instance"},
            {"com.gardetia.cloud.storage.db.AppDatabase", "INSTANCE"},
            {"com.gardetia.cloud.net.RetrofitHttp", "instance"},
            {"com.gardetia.cloud.store.UserSession", "instance"},
            {"com.gardetia.cloud.store.DeviceStore", "instance"},
            {"com.gardetia.cloud.store.FileSelection", "instance"},
            {"com.gardetia.cloud.store.BackupConfig", "instance"},
            {"com.gardetia.cloud.store.Aria2Config", "instance"},
            {"com.gardetia.cloud.store.ServerConfig", "instance"},
            {"com.gardetia.cloud.utils.CountDownHelper", "instance"},
            {"com.gardetia.cloud.open.FileOpener", "instance"},
            {"com.dranelio.easyexplorer.common.utils.StorageDirs", "instance"},
            {"com.dranelio.easyexplorer.common.utils.StorageDirs", "storageRoot"},
            {"com.dranelio.easyexplorer.common.utils.PermissionManager", "activityRef"},
            {"com.dranelio.easyexplorer.common.network.download.DownloadPreferences", "prefs"},
            {"com.dranelio.easyexplorer.common.network.download.DownloadManager", "instance"},
            {"update.UpdateManager", "currentActivity"},
    };

    /** Shared storage, one folder for the process as on a device (PathConstants keeps its paths), emptied for each test. */
    private static File external;

    @Override
    public void onSetupApplicationState() {
        ClassLoader sandbox = Thread.currentThread().getContextClassLoader();
        try {
            if (external == null) {
                external = Files.createTempDirectory("external-storage").toFile();
            }
            // the last test's image loads still decode on Glide's threads: let them end before this test's app
            Class.forName("com.bumptech.glide.Glide", true, sandbox).getMethod("tearDown").invoke(null);
            empty(external);
            ShadowEnvironment.setExternalStorageDirectory(external.toPath());
            // public folders (Download, DCIM) lie in shared storage, as on a device
            Field publicFolders = ShadowEnvironment.class.getDeclaredField("EXTERNAL_FILES_DIR");
            publicFolders.setAccessible(true);
            publicFolders.set(null, external.toPath());
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            Method cancel = Class.forName("com.gardetia.cloud.utils.RxTimer", true, sandbox).getDeclaredMethod("cancel");
            cancel.setAccessible(true);
            cancel.invoke(null);
            for (String[] field : STATICS) {
                set(sandbox, field[0], field[1], null);
            }
            set(sandbox, "com.gardetia.cloud.utils.request.ClickThrottle", "lastClickTime", 0L);
            set(sandbox, "com.gardetia.cloud.ui.widget.SortPopup", "sortOrder", "desc");
            Field providerRoots = Class.forName("androidx.core.content.FileProvider", true, sandbox).getDeclaredField("sCache");
            providerRoots.setAccessible(true);
            ((java.util.Map<?, ?>) providerRoots.get(null)).clear();
            Class.forName("com.gardetia.stubs.sdk.LocalServer", true, sandbox).getMethod("reset").invoke(null);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void empty(File folder) {
        File[] children = folder.listFiles();
        for (File child : children == null ? new File[0] : children) {
            empty(child);
            child.delete();
        }
    }

    private static void set(ClassLoader loader, String type, String name, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(type, false, loader).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
