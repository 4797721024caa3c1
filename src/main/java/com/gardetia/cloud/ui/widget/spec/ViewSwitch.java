/*
 * Builds a titled switch row: a bound layout is inflated into this RelativeLayout, then the
 * ViewSwitch styleable supplies the title at index 1 and the initial checked state at index 0. No
 * getter or listener is exposed, so this class sets the switch state only here, at construction.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.SwitchBaseBinding;

public class ViewSwitch extends RelativeLayout {

    private SwitchBaseBinding binding;

    public ViewSwitch(Context context) {
        this(context, null);
    }

    public ViewSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        binding = (SwitchBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_switch, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.gardetia.android.R.styleable.ViewSwitch);
        binding.titleText.setText(typedArray.getString(1));
        boolean isChecked = typedArray.getBoolean(0, false);
        // The boolean was copied into a local first, so recycling here does not affect setChecked
        // below; reading typedArray after this line would.
        typedArray.recycle();
        binding.switchButton.setChecked(isChecked);
    }

}
