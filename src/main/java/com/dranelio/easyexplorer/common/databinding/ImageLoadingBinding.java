/*
 * Binding type for the image-loading layout that exposes its logo image and outer container as
 * final fields set once in the constructor, so callers reach them directly instead of searching
 * the view tree. ImageLoadingBindingImpl resolves the views and passes them in.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.AnimImageView;

public abstract class ImageLoadingBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final LinearLayout container;

    protected ImageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , AnimImageView ivLoading
        , LinearLayout container
        , TextView tvMsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
    }
}
