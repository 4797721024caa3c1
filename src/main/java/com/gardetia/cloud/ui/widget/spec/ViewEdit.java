/*
 * Builds a labelled text-input row: a bound layout is inflated into this RelativeLayout, then the
 * title, the required marker and the input hint are filled from the ViewEdit styleable. All
 * constructors chain into the three-argument one, so inflation runs once per instance, and
 * getContent reads back the typed text.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.FormFieldBindingBase;

public class ViewEdit extends RelativeLayout {

    private FormFieldBindingBase binding;

    public ViewEdit(Context context) {
        this(context, null);
    }

    public ViewEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        binding = (FormFieldBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_edit, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.gardetia.android.R.styleable.ViewEdit);
        // With null attrs, as from the one-argument constructor, getString yields null, which
        // leaves the title empty, and getBoolean falls back to false, which hides the marker.
        binding.tvTitle.setText(typedArray.getString(3));
        boolean isRequired = typedArray.getBoolean(2, false);
        binding.tvRequired.setVisibility(isRequired ? VISIBLE : GONE);
        binding.edtContent.setHint(typedArray.getString(1));
        typedArray.recycle();
    }

    public String getContent() {
        return binding.edtContent.getText().toString();
    }

}
