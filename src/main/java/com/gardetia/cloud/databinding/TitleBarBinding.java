/*
 * Holds typed references to a title bar's ten views: a FakeStatusBar, a LinearLayout, four
 * ImageViews and four TextViews. A concrete subclass finds the views and passes them to the
 * protected constructor. That constructor hands the component, root and field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final FakeStatusBar fakeStatusbar;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView titleLeftIcon;

    @NonNull
    public final ImageView titleRightIcon;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters are not grouped by type; for example, titleLeftIcon and titleRightIcon come
     * after rootLayout. Callers must follow this exact order, since a swapped ImageView or
     * TextView pair still compiles.
     */
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FakeStatusBar fakeStatusbar,
            ImageView ivLeft,
            ImageView ivRight,
            LinearLayout rootLayout,
            ImageView titleLeftIcon,
            ImageView titleRightIcon,
            TextView tvBtn,
            TextView tvLeft,
            TextView tvRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusbar = fakeStatusbar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rootLayout = rootLayout;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.tvBtn = tvBtn;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }
}
