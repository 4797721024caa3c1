/*
 * Exposes the tip banner's two buttons, close icon, top tip row and RecyclerView as public final
 * fields. The constructor initialises ViewDataBinding first and then copies each view argument
 * into the field of the same name, so a subclass only has to supply the views in parameter order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTipBannerBinding extends ViewDataBinding {
  public final Button buyButton;

  public final Button confirmButton;

  public final ImageView closeTipImage;

  public final LinearLayout topTipLayout;

  public final RecyclerView recyclerView;

  protected AbstractTipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyButton, Button confirmButton, ImageView closeTipImage, LinearLayout topTipLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.confirmButton = confirmButton;
    this.closeTipImage = closeTipImage;
    this.topTipLayout = topTipLayout;
    this.recyclerView = recyclerView;
  }
}
