/*
 * Stores the home layout's root, device header, device name, status bar, message icon, root list,
 * scan icon and red-point view as public final fields. A subclass casts the views from its
 * bindings array and passes all twelve through the constructor, which assigns eight of them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class HomeBindingBase extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout deviceInfoLayout;
    public final TextView deviceNameView;
    public final FakeStatusBar fakeStatusBar;
    public final ImageView messageView;
    public final RecyclerView rootList;
    public final ImageView scanCodeView;
    public final View redPointView;


    /**
     * After rootLayout, parameters follow the ids' alphabetical order, from deviceInfoLayout to
     * the Toolbar and the red-point view. downArrow, rlMessage, titleLeftView and title are not
     * kept in fields.
     */
    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount,
                        LinearLayout rootLayout, LinearLayout deviceInfoLayout,
                        TextView deviceNameView, ImageView downArrow, FakeStatusBar fakeStatusBar,
                        ImageView messageView, RelativeLayout rlMessage, RecyclerView rootList,
                        ImageView scanCodeView, ImageView titleLeftView, Toolbar title, View redPointView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.deviceInfoLayout = deviceInfoLayout;
        this.deviceNameView = deviceNameView;
        this.fakeStatusBar = fakeStatusBar;
        this.messageView = messageView;
        this.rootList = rootList;
        this.scanCodeView = scanCodeView;

        this.redPointView = redPointView;
    }

}
