/*
 * Holds typed references to the login screen: a back icon, a login button, a checkbox,
 * ClearEditText fields for account, password and verification code, a FakeStatusBar, a button that
 * requests a registration code, and a MultiActionTextView. The constructor receives fourteen views
 * and stores nine of them as public final fields, after forwarding the binding component, root and
 * observed-field count to ViewDataBinding. LoginBindingImpl must pass its mapped slots in this
 * parameter order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;
import com.gardetia.cloud.ui.widget.MultiActionTextView;
import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class LoginBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox cbSee;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etVerifycode;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final Button getRegisterCodeBtn;

  @NonNull
  public final MultiActionTextView tvMulti;

  protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnLogin, AppCompatCheckBox cbSee, ClearEditText etAccount,
      ClearEditText etPassword, ClearEditText etVerifycode, FakeStatusBar fakeStatusBar,
      Button getRegisterCodeBtn, TextView left, RelativeLayout password, RelativeLayout phone,
      RelativeLayout rlVerifycode, ImageView show, MultiActionTextView tvMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnLogin = btnLogin;
    this.cbSee = cbSee;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerifycode = etVerifycode;
    this.fakeStatusBar = fakeStatusBar;
    this.getRegisterCodeBtn = getRegisterCodeBtn;
    this.tvMulti = tvMulti;
  }
}
