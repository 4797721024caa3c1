/*
 * Wraps clicks so subclasses receive them through onSafeClick, dropping any that arrive within 800
 * ms of the last accepted one.
 */
package com.dranelio.easyexplorer.common.click;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Zero lets the first click always pass.
     */
    private long lastClickTime = 0;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        // Ignore clicks that follow the previous one within 800 ms
        if (now - lastClickTime > 800L) {
            lastClickTime = now;
            onSafeClick(v);
        }
    }
}
