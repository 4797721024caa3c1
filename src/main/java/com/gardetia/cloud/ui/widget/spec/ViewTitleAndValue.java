/*
 * Shows a title text and a value text. Both are first filled from the ViewTitleAndValue styleable
 * during construction, with index 0 as the title and index 1 as the value, and setTitle and
 * setValue can overwrite them later. The setters return this for chaining, for example
 * view.setTitle(a).setValue(b).
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.TitleValueBinding;

public class ViewTitleAndValue extends RelativeLayout {

    /**
     * Assigned in inflateLayout during construction, so both setters can use it without a null
     * check.
     */
    private TitleValueBinding binding;

    public ViewTitleAndValue(Context context) {
        this(context, null);
    }

    public ViewTitleAndValue(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewTitleAndValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        binding = (TitleValueBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_title_value, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.gardetia.android.R.styleable.ViewTitleAndValue);
        // With no attrs both getString calls return null, which leaves each text empty until a
        // setter runs.
        binding.titleText.setText(typedArray.getString(0));
        binding.valueText.setText(typedArray.getString(1));
        typedArray.recycle();
    }

    public ViewTitleAndValue setTitle(String title) {
        binding.titleText.setText(title);
        return this;
    }

    public ViewTitleAndValue setValue(String value) {
        binding.valueText.setText(value);
        return this;
    }

}
