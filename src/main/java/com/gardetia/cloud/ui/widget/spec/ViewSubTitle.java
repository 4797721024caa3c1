/*
 * Shows a fixed subtitle: every constructor ends in inflateLayout, which attaches a bound layout
 * to this RelativeLayout. No attributes are read and the binding is local, so the content comes
 * only from the layout itself.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.TextPairBaseBinding;

public class ViewSubTitle extends RelativeLayout {

    public ViewSubTitle(Context context) {
        this(context, null);
    }

    public ViewSubTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSubTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        // The binding is discarded after this call, and the inflated views stay attached as
        // children.
        TextPairBaseBinding binding = (TextPairBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_sub_title, this, true);
    }

}
