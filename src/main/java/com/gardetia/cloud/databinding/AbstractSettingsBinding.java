/*
 * Exposes the settings screen's clickable RelativeLayout rows, its status-bar placeholder and its
 * name, phone and version TextViews as public final fields. A subclass looks the views up and
 * passes them in this fixed parameter order. The constructor initialises ViewDataBinding before
 * storing them, so callers can attach listeners or set text directly on the fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
  public final RelativeLayout autoBackupLayout;

  public final RelativeLayout cacheManagerLayout;

  public final RelativeLayout deviceLayout;

  public final FakeStatusBar statusBar;

  public final TextView nameText;

  public final RelativeLayout debugLayout;

  public final RelativeLayout mediaCenterLayout;

  public final RelativeLayout remoteDownloadLayout;

  public final RelativeLayout shutdownLayout;

  public final TextView telText;

  public final RelativeLayout updateLayout;

  public final TextView versionText;

  /**
   * The rootLayout argument is the child with id root_layout, which SettingsBinding2 takes from
   * bindings slot 8; the layout's own root is a separate LinearLayout in slot 0.
   */
  protected AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RelativeLayout autoBackupLayout, RelativeLayout cacheManagerLayout,
      RelativeLayout deviceLayout, FakeStatusBar statusBar, ImageView header, TextView nameText,
      RelativeLayout debugLayout, RelativeLayout mediaCenterLayout,
      RelativeLayout remoteDownloadLayout, RelativeLayout rootLayout, RelativeLayout shutdownLayout,
      TextView telText, RelativeLayout updateLayout, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBackupLayout = autoBackupLayout;
    this.cacheManagerLayout = cacheManagerLayout;
    this.deviceLayout = deviceLayout;
    this.statusBar = statusBar;
    this.nameText = nameText;
    this.debugLayout = debugLayout;
    this.mediaCenterLayout = mediaCenterLayout;
    this.remoteDownloadLayout = remoteDownloadLayout;
    this.shutdownLayout = shutdownLayout;
    this.telText = telText;
    this.updateLayout = updateLayout;
    this.versionText = versionText;
  }
}
