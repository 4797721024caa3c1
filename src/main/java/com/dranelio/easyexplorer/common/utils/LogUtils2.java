/*
 * Provides logging entry points that take a message with or without a tag and discard it, so a
 * call costs only its argument evaluation.
 */
package com.dranelio.easyexplorer.common.utils;

/**
 * All logging methods are no-ops.
 */
public class LogUtils2 {

    public static void log(String msg) {
    }

    public static void log(String tag, String msg) {
    }

    public static void logInfo(String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logError(String msg) {
    }

    public static void logError(String tag, String msg) {
    }

}
