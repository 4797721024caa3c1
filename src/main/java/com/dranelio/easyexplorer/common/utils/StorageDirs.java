/*
 * Builds per-app image, cache and log directories under /Android/data/<package>/ below the
 * external storage root, falling back to the app's internal files directory, and exposes public
 * storage paths as strings. init must run first: it sets the static rootPath that the three build
 * methods prepend, then creates each directory. Until init runs, the directory getters return
 * null.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class StorageDirs {

    public static String rootPath;
    /**
     * Once set to the internal fallback, it is returned on every later call without checking
     * external storage again.
     */
    private static File storageRoot;
    private static StorageDirs instance;
    private java.io.File imageDir = null;
    private java.io.File cacheDir = null;
    private java.io.File logDir = null;

    // The external storage directory is returned without being cached; only the fallback is cached.
    private static java.io.File getStorageRoot(Context context) {
        if (storageRoot == null) {
            java.io.File root = Environment.getExternalStorageDirectory();
            if (root.exists()) {
                return root;
            }
            storageRoot = context.getFilesDir();
        }
        return storageRoot;
    }

    private static String toPath(java.io.File dir) {
        if (dir == null) {
            // An empty string, not null, stands for an absent directory.
            return "";
        }
        return dir.getAbsolutePath();
    }

    private static java.io.File buildCacheFile(@Nullable String cacheName, @NonNull String subDir, Context context) {
        String name = cacheName;
        if (cacheName == null) {
            // Example: with package p, cacheName null and subDir "files" this gives
            // "/Android/data/p/files/cache/"; with cacheName "x" it gives
            // "/Android/data/p/x/files/cache/", resolved under the storage root.
            name = rootPath + subDir;
        } else {
            name = rootPath + cacheName + "/" + subDir;
        }
        name += "/cache/";
        return new java.io.File(getStorageRoot(context), name);
    }

    private static java.io.File buildImageFile(@Nullable String imageName, @NonNull String subDir, Context context) {
        String name = imageName;
        if (imageName == null) {
            name = rootPath + subDir;
        } else {
            name = rootPath + imageName + "/" + subDir;
        }
        name += "/image/";
        return new java.io.File(getStorageRoot(context), name);
    }

    public static String getDownloadPath() {
        // Returns an empty string, not null, when external storage is not mounted.
        if (!StorageUtils.isExternalStorageMounted()) {
            return "";
        }
        return toPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    private static java.io.File buildLogFile(@Nullable String cacheName, @NonNull String subDir, Context context) {
        String name = cacheName;
        if (cacheName == null) {
            name = rootPath + subDir;
        } else {
            name = rootPath + cacheName + "/" + subDir;
        }
        name += "/logs/";
        return new java.io.File(getStorageRoot(context), name);
    }

    public static String getExternalPath() {
        if (!StorageUtils.isExternalStorageMounted()) {
            return "";
        }
        return toPath(Environment.getExternalStorageDirectory());
    }

    public static StorageDirs getInstance() {
        if (instance == null) {
            instance = new StorageDirs();
        }
        return instance;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void init(@Nullable String cacheName, @NonNull String subDir, Context context) {
        // Must be set before the build calls below, which read it; it is static, so a later init
        // with another context replaces it for every user.
        rootPath = "/Android/data/" + context.getPackageName() + "/";

        imageDir = buildImageFile(cacheName, subDir, context);
        if (!imageDir.exists()) {
            // mkdirs also creates any missing parent directories.
            imageDir.mkdirs();
        }
        cacheDir = buildCacheFile(cacheName, subDir, context);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        logDir = buildLogFile(cacheName, subDir, context);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
    }

    public File getLogDir() {
        return logDir;
    }

}
