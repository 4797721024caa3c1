/*
 * Keeps public final references to a root LinearLayout, three RelativeLayout panels and a title
 * text view of a three-panel layout, over the data binding base class; a subclass supplies them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreePanelBinding extends ViewDataBinding {

    public final RelativeLayout firstPanel;
    public final RelativeLayout secondPanel;
    public final RelativeLayout thirdPanel;
    public final LinearLayout rootLayout;

    public final TextView titleText;

    /**
     * firstLayout, secondLayout and thirdLayout are stored as firstPanel, secondPanel and
     * thirdPanel, in that order, so three views of one type depend on argument position.
     */
    protected ThreePanelBinding(Object _bindingComponent, View _root, int _localFieldCount , LinearLayout rootLayout, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstPanel = firstLayout;
        this.secondPanel = secondLayout;
        this.thirdPanel = thirdLayout;
        this.titleText = titleText;
    }
}
