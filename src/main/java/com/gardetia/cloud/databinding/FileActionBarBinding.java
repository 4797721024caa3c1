/*
 * Exposes the bottom action row, the content frame and the copy and create-folder text views of a
 * file action bar layout as final fields. The constructor also receives a title bar frame after
 * them. It forwards the binding component, root and field count to ViewDataBinding before
 * assigning the fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileActionBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView createFolder;

  protected FileActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomAction, FrameLayout content, TextView copy, TextView createFolder,
      FrameLayout titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAction = bottomAction;
    this.content = content;
    this.copy = copy;
    this.createFolder = createFolder;
  }
}
