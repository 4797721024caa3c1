/*
 * Reports the capacity of the primary external storage through StatFs. getTotalSize returns total
 * bytes, getUsedSize returns total minus available bytes, and getStorageInfo returns "used/total"
 * as readable text. All three repeat the same block arithmetic and logging. They return 0, or an
 * empty string, when storage is neither mounted nor non-removable.
 */
package com.gardetia.cloud.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.gardetia.cloud.App;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import java.io.File;

public class StorageUtils {
    public static long getTotalSize(){
        File externalStorageDirectory = Environment.getExternalStorageDirectory(); //获取跟目录
        // Proceeds when storage is mounted or cannot be removed. A removable card that is not
        // mounted falls through to 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //可用的磁盘路径
            StatFs sf = new StatFs(externalStorageDirectory.getPath());
            //获取所有数据块数
            long countSize = sf.getBlockCount();
            //获取单个数据块的大小(Byte)
            long blockSize = sf.getBlockSize();
            //获取可用数据块数
            long count = sf.getAvailableBlocks();

            //总内存
            long totalStorage = countSize * blockSize;
            // Used equals total minus the blocks available to apps. For example, 1,000,000 blocks
            // of 4096 bytes with 250,000 available gives 4,096,000,000 bytes total and
            // 3,072,000,000 bytes used.
            long avilStorage = count * blockSize;
            long usedStorage = totalStorage-avilStorage;

            // These lines only log. Formatter.formatFileSize needs a Context, which is taken from
            // the App instance.
            LogUtils2.log("onCreate: total = " + Formatter.formatFileSize(App.getInstance(), totalStorage));
            LogUtils2.log("onCreate: available = " + Formatter.formatFileSize(App.getInstance(), avilStorage));
            LogUtils2.log("onCreate: used = " + Formatter.formatFileSize(App.getInstance(), usedStorage));

            return totalStorage;
        }
        return 0;
    }
    public static long getUsedSize(){
        File externalStorageDirectory = Environment.getExternalStorageDirectory(); //获取跟目录
        // Uses the same mounted-or-built-in check as getTotalSize, so both methods agree on when
        // storage is unavailable.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //可用的磁盘路径
            StatFs sf = new StatFs(externalStorageDirectory.getPath());
            //获取所有数据块数
            long countSize = sf.getBlockCount();
            //获取单个数据块的大小(Byte)
            long blockSize = sf.getBlockSize();
            //获取可用数据块数
            long count = sf.getAvailableBlocks();

            //总内存
            long totalStorage = countSize * blockSize;
            long avilStorage = count * blockSize;
            long usedStorage = totalStorage-avilStorage;

            LogUtils2.log("onCreate: total = " + Formatter.formatFileSize(App.getInstance(), totalStorage));
            LogUtils2.log("onCreate: available = " + Formatter.formatFileSize(App.getInstance(), avilStorage));
            LogUtils2.log("onCreate: used = " + Formatter.formatFileSize(App.getInstance(), usedStorage));

            // The used figure includes reserved blocks, because the available count leaves them
            // out.
            return usedStorage;
        }
        return 0;
    }

    public static String getStorageInfo(){
        File externalStorageDirectory = Environment.getExternalStorageDirectory(); //获取跟目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //可用的磁盘路径
            StatFs sf = new StatFs(externalStorageDirectory.getPath());
            //获取所有数据块数
            long countSize = sf.getBlockCount();
            //获取单个数据块的大小(Byte)
            long blockSize = sf.getBlockSize();
            //获取可用数据块数
            long count = sf.getAvailableBlocks();

            //总内存
            long totalStorage = countSize * blockSize;
            long avilStorage = count * blockSize;
            long usedStorage = totalStorage-avilStorage;

            LogUtils2.log("onCreate: total = " + Formatter.formatFileSize(App.getInstance(), totalStorage));
            LogUtils2.log("onCreate: available = " + Formatter.formatFileSize(App.getInstance(), avilStorage));
            LogUtils2.log("onCreate: used = " + Formatter.formatFileSize(App.getInstance(), usedStorage));

            // Joins the two Formatter texts with a slash, used size first.
            return String.format("%s/%s",Formatter.formatFileSize(App.getInstance(), usedStorage), Formatter.formatFileSize(App.getInstance(), totalStorage));
        }
        // Returns empty text for unavailable storage, where the numeric methods return 0.
        return "";
    }
}
