/* Stand-in for XPopup's PopupStatus: the state a popup is in. */
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
