package com.dranelio.easyexplorer.common.ui.view.actionbar;

import android.view.View;

/**
 * Click callbacks for the action bars. Every method is empty, so subclasses override only the
 * events they handle.
 */
public abstract class ActionBarListener {

    public void onLeftTextClick() {
    }

    public void onRightTextClick() {
    }

    public void onTitleClick(View view) {}

    public void onRightIconClick() {

    }

    public void onBackClick() {
    }

}
