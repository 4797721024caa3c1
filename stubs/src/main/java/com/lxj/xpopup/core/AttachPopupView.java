/* Stand-in for XPopup's AttachPopupView: a popup placed just below the builder's atView, moved by its offsets. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    protected boolean fullWidth() {
        return false;
    }

    @Override
    protected void placeWindow(Window window, WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = fullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // With no atView this stub just leaves the popup at the top-left corner; XPopup throws
        // instead when an attach popup has no position.
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            lp.x = (fullWidth() ? 0 : at[0]) + popupInfo.offsetX;
            lp.y = at[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
    }
}
