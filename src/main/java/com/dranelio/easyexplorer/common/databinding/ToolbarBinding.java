/*
 * Abstract binding for the toolbar layout; ToolbarBindingImpl resolves its device-info row, device
 * name, arrow icon, FakeStatusBar, left title icon, Toolbar and right-hand text and passes them to
 * this constructor in that order.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class ToolbarBinding extends ViewDataBinding {

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout deviceInfo
        , TextView deviceName
        , ImageView downArrow
        , FakeStatusBar fakeStatusBar
        , ImageView titleLeftIcon
        , Toolbar toolbar
        , TextView tvRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
