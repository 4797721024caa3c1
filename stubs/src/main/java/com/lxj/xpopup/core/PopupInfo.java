/* Stand-in for XPopup's PopupInfo: the settings an XPopup.Builder hands its popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean moveUpToKeyboard = true;
    public View atView;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int offsetX;
    public int offsetY;
}
