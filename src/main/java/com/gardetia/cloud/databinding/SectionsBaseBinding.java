/*
 * Keeps four sections of a screen as final public fields: a linear header plus relative body,
 * footer and bottom layouts. A subclass constructor supplies six layouts in a fixed order along
 * with the ViewDataBinding arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionsBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout bottomLayout;

    /**
     * Order matters: three LinearLayouts come first, then three RelativeLayouts.
     */
    protected SectionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout header, LinearLayout top, LinearLayout middle,
                                  RelativeLayout body, RelativeLayout footer,
                                  RelativeLayout bottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = header;
        this.bodyLayout = body;
        this.footerLayout = footer;
        this.bottomLayout = bottom;
    }
}
