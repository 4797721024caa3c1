/*
 * Turns a byte count into short text with a single unit. It picks GB, MB or KB using 1024-based
 * thresholds, and prints plain bytes below 1024.
 */
package com.gardetia.cloud.utils;

import java.text.DecimalFormat;

public class FileSizeFormatter {
    /**
     * 格式化文件大小
     * 转为用户可见的文件大小
     *
     * @param size 文件大小（字节）
     */
    public static String formatSize(long size) {
        StringBuffer bytes = new StringBuffer();
        // "###.0" always prints exactly one decimal. For example, 1536 bytes gives 1536 / 1024 =
        // 1.5, which prints as "1.5KB", and exactly 1024 prints as "1.0KB".
        DecimalFormat format = new DecimalFormat("###.0");
        if (size >= 1024 * 1024 * 1024) {
            double i = (size / (1024.0 * 1024 * 1024));
            bytes.append(format.format(i)).append("GB");
        } else if (size >= 1024 * 1024) {
            double i = (size / (1024.0 * 1024));
            bytes.append(format.format(i)).append("MB");
        } else if (size >= 1024) {
            double i = (size / (1024.0));
            bytes.append(format.format(i)).append("KB");
        } else if (size < 1024) {
            // Zero and negative sizes both print as "0B".
            if (size <= 0) {
                bytes.append("0B");
            } else {
                // Here size is between 1 and 1023, so the int cast loses nothing.
                bytes.append((int) size).append("B");
            }
        }
        return bytes.toString();
    }

}
