/*
 * Shows a single file entry by inflating a bound layout into this RelativeLayout. The name is not
 * read from XML attributes but set afterwards through setFileName. The constructors chain into the
 * three-argument one, which inflates once.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.BaseFileItemBinding;

public class ViewFile extends RelativeLayout {

    private BaseFileItemBinding binding;

    public ViewFile(Context context) {
        this(context, null);
    }

    public ViewFile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewFile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        binding = (BaseFileItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_view_file, this, true);
    }

    /**
     * Returns this so calls can be chained right after construction; binding is already set by
     * then because every constructor inflates first.
     */
    public ViewFile setFileName(String fileName) {
        binding.titleText.setText(fileName);
        return this;
    }

}
