package com.dranelio.easyexplorer.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.dranelio.easyexplorer.common.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class FileUtils {

    public interface ProgressListener {
        /**
         * Fraction written, 0 to 1; 1 once the file is complete.
         */
        void onProgress(double progress);
    }

    /**
     * Lower-case extension without the dot, "" when the name has none. "a/b.Tar.GZ" gives "gz".
     */
    public static String getFileExtension(String name) {
        if (name == null) {
            return "";
        }
        String fileName = new File(name).getName();
        int dot = fileName.lastIndexOf('.');
        return dot <= 0 || dot == fileName.length() - 1 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String[] getArchiveExtensions() {
        return new String[]{"zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz"};
    }

    /**
     * The last path segment without its extension: "/a/b/movie.mp4" gives "movie".
     */
    public static String getNameWithoutExtension(String path) {
        if (path == null) {
            return "";
        }
        String fileName = new File(path).getName();
        int dot = fileName.lastIndexOf('.');
        return dot <= 0 ? fileName : fileName.substring(0, dot);
    }

    /**
     * Where a local copy of the remote file is kept: the app cache folder plus the file name.
     */
    public static String getCachePath(String path) {
        return new File(BaseApp.getAppContext().getCacheDir(), new File(path).getName()).getPath();
    }

    /**
     * The path split at "/": "/dev1/disk/photos" gives ["", "dev1", "disk", "photos"].
     */
    public static String[] splitPath(String path) {
        return path.split("/");
    }

    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /**
     * The file system path behind a file:// or content:// Uri, or null when there is none.
     */
    public static String getPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Opens the file in an app chosen by the system, through the app's FileProvider.
     */
    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(Intent.createChooser(intent, file.getName()));
        } catch (Exception e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }

    /**
     * Replaces the file's content with data; listener hears the fraction written after each block.
     */
    public static void writeBytes(String path, byte[] data, ProgressListener listener) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            int block = 64 * 1024;
            for (int off = 0; off < data.length; off += block) {
                out.write(data, off, Math.min(block, data.length - off));
                if (listener != null && off + block < data.length) {
                    listener.onProgress((off + block) / (double) data.length);
                }
            }
            out.flush();
            if (listener != null) {
                listener.onProgress(1);
            }
        } catch (IOException e) {
            LogUtils2.logError("FileUtils", "writeBytes " + path + ": " + e.getMessage());
        }
    }
}
