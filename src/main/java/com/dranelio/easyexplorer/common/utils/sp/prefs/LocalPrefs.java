/*
 * Implements PrefsStore directly on the platform SharedPreferences file with the given name,
 * opened in private mode. MultiSPProvider keeps one instance per file name and delegates each
 * request to it.
 */
package com.dranelio.easyexplorer.common.utils.sp.prefs;

import android.content.Context;

public class LocalPrefs implements PrefsStore {

  /**
   * Only the context and file name are held; each call looks up the SharedPreferences again by
   * name.
   */
  private Context context;
  private String name;

  public LocalPrefs(Context context, String name) {
    this.context = context;
    this.name = name;
  }

  @Override public boolean contains(String key) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE).contains(key);
  }

  /**
   * Writes use apply(), so the in-memory value changes at once while the disk write happens later
   * and reports no failure.
   */
  @Override public void clear() {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
  }

  /**
   * Each getter returns the supplied default when the key is absent; a value stored under another
   * type makes the platform throw ClassCastException.
   */
  @Override public boolean getBoolean(String key, boolean defaultValue) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
  }

  @Override public float getFloat(String key, float defaultValue) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE).getFloat(key, defaultValue);
  }

  @Override public int getInt(String key, int defaultValue) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defaultValue);
  }

  @Override public long getLong(String key, long defaultValue) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, defaultValue);
  }

  @Override public String getString(String key, String defaultValue) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
  }

  @Override public void putBoolean(String key, boolean value) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
  }

  @Override public void putFloat(String key, float value) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putFloat(key, value).apply();
  }

  @Override public void putInt(String key, int value) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
  }

  @Override public void putLong(String key, long value) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
  }

  @Override public void putString(String key, String value) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
  }

  /**
   * Removing a key that is not present leaves the file unchanged.
   */
  @Override public void remove(String key) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply();
  }
}
