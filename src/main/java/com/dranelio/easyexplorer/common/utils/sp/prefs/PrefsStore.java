/*
 * A typed get and put interface over one settings file. Each getter takes a default from the
 * caller.
 */
package com.dranelio.easyexplorer.common.utils.sp.prefs;

/**
 * A named key/value settings file.
 */
public interface PrefsStore {
    /**
     * Lets callers tell a stored value that equals the default from no stored value at all.
     */
    boolean contains(String key);

    void clear();

    boolean getBoolean(String key, boolean defaultValue);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void remove(String key);
}
