/*
 * Base for FrameLayout views built from a data-binding layout: every constructor inflates
 * getInflatedLayout into this view as its child and then calls onBindingReady. In the layout
 * editor's edit mode nothing is inflated, so getBinding returns null there.
 */
package com.dranelio.easyexplorer.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Title: BaseFrameLayout
 */
public abstract class BaseFrameLayout<D extends ViewDataBinding> extends FrameLayout {

    public BaseFrameLayout(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    private D binding;

    /**
     * Runs from the superclass constructor, so getInflatedLayout and onBindingReady cannot rely on
     * subclass fields, which are not yet initialized.
     */
    private void inflateBinding(Context context) {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    getInflatedLayout(), this, true);
            onBindingReady(context);
        }
    }


    /**
     * abstract api section
     */
    protected abstract void onBindingReady(Context context);

    public D getBinding() {
        return binding;
    }

    protected abstract int getInflatedLayout();


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
