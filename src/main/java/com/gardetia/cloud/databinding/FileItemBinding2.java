/*
 * Base binding for a file list row. The constructor receives seven views, forwards the binding
 * component, root and field count to ViewDataBinding, and keeps the RelativeLayout passed as root
 * in rootLayout.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBinding2 extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  protected FileItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView imgSelection, ImageView imgType, RelativeLayout root,
      TextView tvDate, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }
}
