/*
 * Abstract binding base that stores an ImageView, two Buttons, an AppCompatCheckBox, three
 * ClearEditText inputs and a FakeStatusBar in public final fields taken from its constructor
 * arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class StatusBarFormBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final Button confirmButton;
    public final AppCompatCheckBox checkBox;
    public final ClearEditText editUser;
    public final ClearEditText editIp;
    public final ClearEditText editPort;
    public final FakeStatusBar statusBar;
    public final Button submitButton;

    /**
     * Arguments bind by position: confirmButton is the second argument and submitButton the
     * eighth, and editUser, editIp and editPort are the fourth to sixth. A subclass that swaps two
     * views of the same type still compiles but wires them to the other fields.
     */
    protected StatusBarFormBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , Button confirmButton
            , AppCompatCheckBox checkBox
            , ClearEditText editUser
            , ClearEditText editIp
            , ClearEditText editPort
            , FakeStatusBar statusBar
            , Button submitButton
            , TextView activityTitle
            , RelativeLayout rootLayout
            , RelativeLayout linearLayout
            , RelativeLayout layout
            , ImageView appLogo
    ) {
        // ViewDataBinding's constructor runs before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.editUser = editUser;
        this.editIp = editIp;
        this.editPort = editPort;
        this.statusBar = statusBar;
        this.submitButton = submitButton;
    }
}
