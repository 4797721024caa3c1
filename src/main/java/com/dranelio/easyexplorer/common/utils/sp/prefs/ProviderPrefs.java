/*
 * Implements PrefsStore by forwarding each call, with its own file name, to MultiSPClient. Reads
 * and writes therefore go through the ContentResolver to MultiSPProvider, which applies them to a
 * LocalPrefs of the same name. It offers the same methods as LocalPrefs, but every call is a
 * ContentResolver round trip.
 */
package com.dranelio.easyexplorer.common.utils.sp.prefs;

import android.content.Context;

public class ProviderPrefs implements PrefsStore {
    private String name;
    private Context context;

    public ProviderPrefs(Context context, String name){
        this.context = context;
        this.name = name;
    }

    @Override
    public boolean contains(String key) {
        return MultiSPClient.contains(context, name, key);
    }

    @Override
    public void clear() {
        MultiSPClient.clear(context, name);
    }

    /**
     * Getters return defaultValue when the provider has no entry for the key.
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return MultiSPClient.getBoolean(context, name, key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return MultiSPClient.getFloat(context, name, key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return MultiSPClient.getInt(context, name, key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return MultiSPClient.getLong(context, name, key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return MultiSPClient.getString(context, name, key, defaultValue);
    }

    /**
     * Writes go through update() and are applied on the provider side with apply(), so a read
     * right after a write sees the new in-memory value.
     */
    @Override
    public void putBoolean(String key, boolean value) {
        MultiSPClient.putBoolean(context, name, key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        MultiSPClient.putFloat(context, name, key, value);
    }

    @Override
    public void putInt(String key, int value) {
        MultiSPClient.putInt(context, name, key, value);
    }

    @Override
    public void putLong(String key, long value) {
        MultiSPClient.putLong(context, name, key, value);
    }

    @Override
    public void putString(String key, String value) {
        MultiSPClient.putString(context, name, key, value);
    }

    /**
     * Removal works for a key of any stored type.
     */
    @Override
    public void remove(String key) {
        MultiSPClient.remove(context, name, key);
    }
}
