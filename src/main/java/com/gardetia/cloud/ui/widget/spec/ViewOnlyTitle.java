/*
 * Shows a fixed title bar: every constructor ends in inflateLayout, which adds a bound layout to
 * this RelativeLayout and does nothing more, so no text here can be changed from code or from XML
 * attributes.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.TitleBarBinding2;

public class ViewOnlyTitle extends RelativeLayout {

    public ViewOnlyTitle(Context context) {
        this(context, null);
    }

    public ViewOnlyTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewOnlyTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        // Passing true attaches the inflated root to this view, and the binding is kept only as a
        // local.
        TitleBarBinding2 binding = (TitleBarBinding2) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_only_title, this, true);
    }

}
