/*
 * Wraps the inflated widget_title_bar layout in a FrameLayout and drives it through the generated
 * TitleBarBinding. Every setter goes straight to one bound view, so nothing is cached and calls
 * may come in any order. The status bar spacer is hidden at construction and takes its height only
 * when setStatusBarVisible is called.
 */
package com.gardetia.cloud.ui.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.TitleBarBinding;

/**
 * Title bar built on widget_title_bar: a status bar spacer, a back icon on the left, the title in
 * the middle and an icon on the right. The spacer starts hidden.
 */
public class TitleBar extends FrameLayout {

    private final TitleBarBinding binding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as parent and attaches it at once, so the bound views become
        // children of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_title_bar, this, true);
        binding.fakeStatusbar.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Takes a color resource id, not a color value; it is resolved through ContextCompat against
     * the current context.
     */
    public void setBarBackground(int colorRes) {
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Sizes the spacer to the system status_bar_height dimension before applying the given
     * visibility constant. If the system has no such resource, getIdentifier returns 0 and the
     * height becomes 0. The spacer's height is set on every call, even when it is being hidden.
     */
    public void setStatusBarVisible(int visibility) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = binding.fakeStatusbar.getLayoutParams();
        params.height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        binding.fakeStatusbar.setLayoutParams(params);
        binding.fakeStatusbar.setVisibility(visibility);
    }

    public void setLeftVisible(boolean visible) {
        binding.ivLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        binding.ivLeft.setOnClickListener(listener);
    }

    public void setRightVisible(boolean visible) {
        binding.ivRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting an icon also makes the right view visible, so no separate setRightVisible(true) call
     * is needed.
     */
    public void setRightIcon(int resId) {
        binding.ivRight.setImageResource(resId);
        binding.ivRight.setVisibility(View.VISIBLE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        binding.ivRight.setOnClickListener(listener);
    }
}
