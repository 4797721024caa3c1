/*
 * File helpers for the picker: they list a directory's entries through a FileFilter, sorted with
 * FileComparator, drop regular files by a size limit and format byte counts with a unit.
 */
package com.leon.lfilepickerlibrary.util;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 文件管理工具类
 */
public class FileUtils {


    /**
     * 获取文件长度，无效文件返回 -1
     */
    public static long getFileLength(File f) {
        if (!isValidFile(f)) {
            return -1;
        }
        return f.length();
    }


    /**
     * 格式化文件大小
     *
     * @param fileSize 单位为字节
     * @return 格式为"90 KB"、"100 MB"等
     */
    public static String formatFileSize(long fileSize) {
        // Zero or negative sizes give "0" with no unit, which also keeps Math.log10 away from
        // non-positive input.
        if (fileSize <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Counts whole powers of 1024. For 1536 bytes that gives 1, and 1536 / 1024 = 1.5, which
        // DecimalFormat("#") rounds half-even to "2 KB"; 1023 bytes gives 0 and "1023 B".
        int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024));
        return new DecimalFormat("#").format(fileSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * 获取某路径下经过过滤的文件和文件夹，并排序
     *
     * @param directoryPath path
     * @return sorted files and folders
     */
    public static List<File> listFiles(String directoryPath, FileFilter filter) {

        File file = new File(directoryPath);
        File[] files = file.listFiles(filter);//文件夹下的所有文件和文件夹
        // File.listFiles returns null when the path is not a directory or cannot be read, and that
        // case becomes an empty list.
        if (files == null) {
            return new ArrayList<File>();
        }
        List<File> fileArray = new ArrayList<File>();
        for (int i = 0; i < files.length; i++) {
            fileArray.add(files[i]);
        }
        Collections.sort(fileArray, new FileComparator());
        return fileArray;
    }

    public static List<File> listFilteredFiles(String directoryPath, FileFilter filter, boolean isGreater, long sizeLimit) {
        List<File> files = FileUtils.listFiles(directoryPath, filter);
        // Removing through the iterator lets entries drop out during the walk without a
        // ConcurrentModificationException.
        Iterator<File> fileIterator = files.iterator();
        while (fileIterator.hasNext()) {
            File item = fileIterator.next();
            if (item.isFile()) {
                long length = getFileLength(item);
                // Folders always stay, and a file exactly at sizeLimit stays either way. For
                // example, with a limit of 1024 and isGreater true, a 500-byte file is dropped
                // while 1024-byte and 2048-byte files are kept.
                if (isGreater) {
                    if (length < sizeLimit) {
                        fileIterator.remove();
                    }
                } else {
                    if (length > sizeLimit) {
                        fileIterator.remove();
                    }
                }
            }
        }

        return files;
    }



    /**
     * 判断文件是否存在且为普通文件
     */
    public static boolean isValidFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

}
