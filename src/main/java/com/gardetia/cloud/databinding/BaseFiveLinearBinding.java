/*
 * Base binding that holds five LinearLayouts in the ordinal fields first through fifth.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFiveLinearBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  /**
   * Maps by position: btnRight goes to firstLayout, btnLeft to secondLayout, then btnRename,
   * btnDelete and btnMove to third, fourth and fifth, so code using these fields addresses the
   * buttons by slot, not by role.
   */
  protected BaseFiveLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRight, LinearLayout btnLeft, LinearLayout btnRename, LinearLayout btnDelete,
      LinearLayout btnMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = btnRight;
    this.secondLayout = btnLeft;
    this.thirdLayout = btnRename;
    this.fourthLayout = btnDelete;
    this.fifthLayout = btnMove;
  }
}
