/*
 * Exposes the file action buttons (copy, delete, download, more, move) as public final
 * LinearLayout fields for click handling. The constructor initializes ViewDataBinding first, then
 * stores the views it receives.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FileActionsBindingBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout copyAction;

  @NonNull
  public final LinearLayout deleteAction;

  @NonNull
  public final LinearLayout downloadAction;

  @NonNull
  public final LinearLayout moreAction;

  @NonNull
  public final LinearLayout moveAction;

  /**
   * All five action views are LinearLayouts, so only position ties each to its field; a subclass
   * must pass them as copy, delete, download, more, move.
   */
  protected FileActionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout copyAction, @NonNull LinearLayout deleteAction,
        @NonNull LinearLayout downloadAction, @NonNull LinearLayout moreAction,
        @NonNull LinearLayout moveAction, @Nullable View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyAction = copyAction;
    this.deleteAction = deleteAction;
    this.downloadAction = downloadAction;
    this.moreAction = moreAction;
    this.moveAction = moveAction;
  }
}
