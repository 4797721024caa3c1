/*
 * Keeps public final references to the button, title text, animated horizontal progress bar,
 * percent text and status text of a download progress layout, over the data binding base class. A
 * concrete subclass locates the views and supplies them through the constructor in that same
 * order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daasuu.ahp.AnimateHorizontalProgressBar;

public abstract class DownloadProgressBinding extends ViewDataBinding {

    public final Button button;
    public final TextView titleText;
    public final AnimateHorizontalProgressBar progressBar;
    public final TextView percentText;
    public final TextView statusText;

    /**
     * The three leading arguments go to ViewDataBinding. The views that follow are assigned once
     * and can't be replaced.
     */
    protected DownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView titleText, AnimateHorizontalProgressBar progressBar, TextView percentText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.statusText = statusText;
    }
}
