/* Stand-in for XPopup's PartShadowPopupView: a full-width panel dropped below the builder's atView. */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean fullWidth() {
        return true;
    }
}
