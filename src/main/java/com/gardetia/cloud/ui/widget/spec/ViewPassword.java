/*
 * Builds a password-entry row: a bound layout is inflated into this RelativeLayout, then the
 * label, the required marker and the hint come from the ViewPassword styleable, and a checkbox
 * toggles whether the input text is masked. The listener reads the binding field, so binding must
 * be assigned before the listener is registered, and the statement order ensures this.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.CheckFormBinding;

public class ViewPassword extends RelativeLayout {

    private CheckFormBinding binding;

    public ViewPassword(Context context) {
        this(context, null);
    }

    public ViewPassword(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        binding = (CheckFormBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_password, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.gardetia.android.R.styleable.ViewPassword);
        binding.secondText.setText(typedArray.getString(3));
        boolean isRequired = typedArray.getBoolean(2, false);
        // Index 2 decides whether firstText is visible: true shows it, and false or an absent
        // value hides it with GONE so it takes no space.
        binding.firstText.setVisibility(isRequired ? VISIBLE : GONE);
        binding.editText.setHint(typedArray.getString(1));
        typedArray.recycle();
        // Checked swaps in HideReturnsTransformationMethod, which shows plain text; unchecked
        // restores PasswordTransformationMethod, which masks each character.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> binding.editText.setTransformationMethod(
                isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()
        ));
    }

}
