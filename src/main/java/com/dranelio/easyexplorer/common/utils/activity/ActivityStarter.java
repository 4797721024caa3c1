/*
 * Builds and fires an activity launch in a fluent chain: from() binds the source activity, and
 * to(), the put methods, addFlags() and setRequestCode() fill one Intent and a lazily made Bundle.
 * start() sends them. A single static listener is told before and after the launch. Any Throwable
 * raised inside start() is logged and handed to the listener's onError instead of propagating.
 */
package com.dranelio.easyexplorer.common.utils.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranelio.easyexplorer.common.config.AnimRes;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityStarter {

  /**
   * Static, so one listener serves every starter instance in the process.
   */
  private static ActivityStartListener listener;

  private Activity activity;

  private Bundle extras;

  private Intent intent;

  /**
   * A negative code, such as the default -1, means a plain startActivity; zero or more uses
   * startActivityForResult.
   */
  private int requestCode = UNSPECIFIED_REQUEST_CODE;

  /**
   * The enter and exit pair is applied only when both values are zero or more.
   */
  private int enterAnim = AnimRes.ANIM_IN_RIGHT_TO_LEFT;

  private int exitAnim = AnimRes.ANIM_OUT_ALPHA;

  private Class<?> targetClass;

  private androidx.core.app.ActivityOptionsCompat options;


  public static void finish(Activity activity){
    activity.finish();
  }

  private ActivityStarter() {
    intent = new Intent();
  }

  public static ActivityStarter from(Activity activity) {
    ActivityStarter starter = new ActivityStarter();
    starter.activity = activity;
    return starter;
  }

  public ActivityStarter addFlags(int flags) {
    if (intent != null) {
      intent.addFlags(flags);
    }

    return this;
  }

  public ActivityStarter to(Class<?> target) {
    targetClass = target;
    return this;
  }

  /**
   * Creates the Bundle on first use, so every put method writes into the same Bundle.
   */
  private Bundle ensureExtras() {
    if (extras == null) {
      extras = new Bundle();
    }
    return extras;
  }

  public ActivityStarter putInt2(String name, int value) {
    ensureExtras().putInt(name, value);
    return this;
  }

  public ActivityStarter putSerializable2(String name, Serializable value) {
    ensureExtras().putSerializable(name, value);
    return this;
  }

  public ActivityStarter putString2(String name, String value) {
    ensureExtras().putString(name, value);
    return this;
  }

  public ActivityStarter putStringArrayList2(String name, ArrayList<String> value) {
    ensureExtras().putStringArrayList(name, value);
    return this;
  }

  public ActivityStarter putBoolean2(String name, boolean value) {
    ensureExtras().putBoolean(name, value);
    return this;
  }

  public void start() {
    try {
      // Without a source activity or target class nothing is launched and the listener is not
      // called.
      if (intent == null || activity == null || targetClass == null) {
        return;
      }

      if (listener != null) {
        listener.beforeStart(activity, targetClass);
      }

      intent.setClass(activity, targetClass);

      // ensureExtras() runs even when nothing was put, so the intent always carries a Bundle,
      // possibly an empty one.
      intent.putExtras(ensureExtras());
      if (options == null) {
        if (requestCode < 0) {
          activity.startActivity(intent);
        }else {
          activity.startActivityForResult(intent, requestCode);
        }

        // overridePendingTransition has to come after the start call to affect that launch.
        if (this.enterAnim >= 0 && this.exitAnim >= 0) {
          activity.overridePendingTransition(enterAnim, exitAnim);
        }

        if (listener != null) {
          listener.afterStart(activity, targetClass);
        }
      } else {

        // On this path the options bundle goes with the intent; no transition override or
        // afterStart call is made.
        if (requestCode < 0) {
          activity.startActivity(intent, options.toBundle());
        }else {
          activity.startActivityForResult(intent, requestCode, options.toBundle());
        }

      }

    } catch (Throwable e) {
      LogUtils2.logInfo(e.getMessage());
      if (listener != null) {
        listener.onError(activity, targetClass, e);
      }
    }
  }

  public ActivityStarter setRequestCode(int requestCode) {
    this.requestCode = requestCode;
    return this;
  }

  public final static int UNSPECIFIED_REQUEST_CODE = -1;

}
