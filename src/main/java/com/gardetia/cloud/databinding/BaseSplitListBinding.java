/*
 * Base binding for a two-pane list: a left RecyclerView, a divider view, a right LinearLayout and
 * a second RecyclerView, all kept as public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSplitListBinding extends ViewDataBinding {
  public final View dividerLine;

  public final LinearLayout rightLayout;

  public final RecyclerView mainLeftRecycler;

  public final RecyclerView mainRightRecycler;

  /**
   * The divider arrives last as viewLine but is stored as dividerLine; subclasses must pass the
   * right layout first and both recyclers in left-then-right order.
   */
  protected BaseSplitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rightLayout, RecyclerView mainLeftRecycler, RecyclerView mainRightRecycler,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightLayout = rightLayout;
    this.mainLeftRecycler = mainLeftRecycler;
    this.mainRightRecycler = mainRightRecycler;
    this.dividerLine = viewLine;
  }
}
