/*
 * Abstract binding type for the loading layout; LoadingViewBindingImpl resolves the animated
 * loading icon, message and tips views and passes them to this constructor.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.AnimImageView;

public abstract class LoadingViewBinding extends ViewDataBinding {

    protected LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimImageView ivLoading
        , TextView tvMsg
        , TextView tvTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
