/* Stand-in for XPopup's XPopupCallback: the popup's life-cycle calls, in the order they run. */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();
}
