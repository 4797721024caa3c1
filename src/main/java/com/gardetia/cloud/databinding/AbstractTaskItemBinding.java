/*
 * Gives a task-row binding one public field, itemLayout, set after ViewDataBinding is initialised.
 * TaskItemBinding passes the row's root view, bindings[0], as itemLayout and then clears its tag
 * through this field, so itemLayout is the whole row.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.progressbar.BGAProgressBar;

public abstract class AbstractTaskItemBinding extends ViewDataBinding {
  public final RelativeLayout itemLayout;

  protected AbstractTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView imgType, BGAProgressBar progressTask,
      RelativeLayout itemLayout, TextView tvName, TextView tvSize, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }
}
