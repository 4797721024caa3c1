/*
 * Builds a selection row in the same pattern as ViewEdit: a bound layout is inflated into this
 * RelativeLayout, and attributes from the ViewSelect styleable fill rightText, toggle centerText
 * and set the hint on leftText. getContent returns the current text of leftText, the same view
 * that carries the hint.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.ThreeTextBaseBinding;

public class ViewSelect extends RelativeLayout {

    private ThreeTextBaseBinding binding;

    public ViewSelect(Context context) {
        this(context, null);
    }

    public ViewSelect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        binding = (ThreeTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_select, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.gardetia.android.R.styleable.ViewSelect);
        binding.rightText.setText(typedArray.getString(3));
        boolean isRequired = typedArray.getBoolean(2, false);
        // Index 2 defaults to false, so centerText stays GONE unless the attribute is set to true.
        binding.centerText.setVisibility(isRequired ? VISIBLE : GONE);
        binding.leftText.setHint(typedArray.getString(1));
        typedArray.recycle();
    }

    public String getContent() {
        // Gives an empty string when leftText holds only its hint.
        return binding.leftText.getText().toString();
    }

}
