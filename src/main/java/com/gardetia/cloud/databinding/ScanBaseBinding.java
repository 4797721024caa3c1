/*
 * Exposes the ZBar scanner view of a scan layout as a final public field, set by a subclass
 * constructor that forwards its other arguments to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

public abstract class ScanBaseBinding extends ViewDataBinding {
    public final ZBarView zbarView;

    protected ScanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ZBarView zbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zbarView = zbarView;
    }
}
