/*
 * Keeps one progress listener per image URL in a static concurrent map, so the loader fetching a
 * URL can find who to notify. Every method is static and ignores a null URL.
 */
package com.dranelio.easyexplorer.common.net.imageloader.progress;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listeners keyed by image URL; the progress loader reports to the listener of the URL it loads.
 */
public class ProgressRegistry {
    /**
     * Singleton handle only: the map is static, so every caller shares the same listeners
     * whichever way it reaches them.
     */
    private static final ProgressRegistry INSTANCE = new ProgressRegistry();
    private static final Map<String, ProgressListener> listeners = new ConcurrentHashMap<>();

    public static ProgressRegistry getInstance() {
        return INSTANCE;
    }

    public static void register(String url, ProgressListener listener) {
        if (url != null && listener != null) {
            // A second registration for the same URL replaces the first listener.
            listeners.put(url, listener);
        }
    }

    public static ProgressListener getListener(String url) {
        // A null URL returns null before reaching the map, because ConcurrentHashMap rejects null
        // keys.
        return url == null ? null : listeners.get(url);
    }

    public static void removeListener(String url) {
        if (url != null) {
            listeners.remove(url);
        }
    }
}
