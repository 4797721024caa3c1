/*
 * Holds the video layout's RelativeLayout root and its GardetiaPlayer as final fields. They are
 * set once in the constructor, after it forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.file.video.GardetiaPlayer;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GardetiaPlayer videoPlayer;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, GardetiaPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.videoPlayer = videoPlayer;
  }
}
