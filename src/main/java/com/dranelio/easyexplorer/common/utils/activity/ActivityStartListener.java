/*
 * Callbacks around an activity launch: before it, after it, or when launching throws.
 */
package com.dranelio.easyexplorer.common.utils.activity;

import android.app.Activity;

public interface ActivityStartListener {
  void beforeStart(Activity activity, Class<?> cls);

  void afterStart(Activity activity, Class<?> cls);

  void onError(Activity activity, Class<?> cls, Throwable th);
}
