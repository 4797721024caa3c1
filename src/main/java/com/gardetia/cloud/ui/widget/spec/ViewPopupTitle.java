/*
 * Shows a popup heading: after a bound layout is inflated into this RelativeLayout, the single
 * text view is set from attribute index 3. The attributes are resolved against the ViewEdit
 * styleable, so index 3 follows that styleable's attribute order, the same slot ViewEdit reads for
 * its title.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.TextBinding;

public class ViewPopupTitle extends RelativeLayout {

    private TextBinding binding;

    public ViewPopupTitle(Context context) {
        this(context, null);
    }

    public ViewPopupTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPopupTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        binding = (TextBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_popup_title, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.gardetia.android.R.styleable.ViewEdit);
        binding.textView.setText(typedArray.getString(3));
        // The string is copied into the view before recycling, since the array must not be read
        // afterwards.
        typedArray.recycle();
    }

}
