/*
 * Abstract base for the login screen binding. It receives nine views from the subclass and keeps
 * six of them as public final fields: the back image, the login and register-code buttons, the
 * account and verify-code edit texts, and the FakeStatusBar. Fields are assigned once, after
 * ViewDataBinding is set up with the common arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class LoginBaseBinding extends ViewDataBinding {

	public final ImageView backButton;

	public final Button loginButton;

	public final EditText accountEdit;

	public final EditText verifyCodeEdit;

	public final FakeStatusBar fakeStatusBar;

	public final Button getRegisterCodeButton;

	/**
	 * The parameter order must match the subclass's call exactly. Each field takes the parameter
	 * in its own position, for example back goes to backButton and btnLogin goes to loginButton.
	 */
	protected LoginBaseBinding(Object bindingComponent, View root, int localFieldCount
                                , ImageView back
                                , Button btnLogin
                                , EditText etAccount
                                , EditText etVerifycode
                                , FakeStatusBar fakeStatusBar
                                , Button getRegisterCodeBtn
                                , TextView left
                                , RelativeLayout phone
                                , RelativeLayout rlVerifycode
                                ) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = back;
		this.loginButton = btnLogin;
		this.accountEdit = etAccount;
		this.verifyCodeEdit = etVerifycode;
		this.fakeStatusBar = fakeStatusBar;
		this.getRegisterCodeButton = getRegisterCodeBtn;
	}

}
