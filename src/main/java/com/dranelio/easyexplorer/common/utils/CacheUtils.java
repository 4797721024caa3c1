/*
 * Walks the internal and external cache folders recursively. It either sums file lengths into a
 * display string or deletes everything beneath each root, keeping the root folders themselves.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    /**
     * Uses binary units with one decimal: 1536 bytes gives "1.5KB" and 1023 gives "1023B".
     * Locale.ROOT keeps the decimal point a dot.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir() may return null; folderSize counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fMB", size / 1024.0 / 1024);
        }
        return String.format(Locale.ROOT, "%.1fGB", size / 1024.0 / 1024 / 1024);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null for unreadable folders, which then add 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty folder; any
            // failed delete is ignored.
            deleteContents(child);
            child.delete();
        }
    }
}
