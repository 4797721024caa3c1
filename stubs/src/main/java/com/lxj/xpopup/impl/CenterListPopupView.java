/* Stand-in for XPopup's CenterListPopupView: a titled list in the middle of the screen; a tap dismisses it and calls the OnSelectListener. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class CenterListPopupView extends AttachListPopupView {
    public CenterListPopupView(Context context, String title, String[] data, OnSelectListener selectListener) {
        super(context, title, data, null, selectListener);
    }

    @Override
    protected void placeWindow(Window window, WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
}
