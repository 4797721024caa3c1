/*
 * Partial-shadow popup that shows the layout_file_type layout. Its lifecycle overrides only call
 * through to the library base class and add no behaviour.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gardetia.android.R;

public class PartShadowPopup extends com.lxj.xpopup.impl.PartShadowPopupView {

    public PartShadowPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_file_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

}
