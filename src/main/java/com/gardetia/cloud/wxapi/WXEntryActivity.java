/*
 * Receives WeChat SDK callbacks for login, sharing and mini-program launches. onCreate subscribes
 * to the LoginViewModel's wechatBound result, then passes the launching intent to the WeChat API,
 * which calls back onResp. An authorization response stores the code in UserSession and starts a
 * login, and the observer turns that login's result into navigation. Share and mini-program
 * responses just close the screen; a share response first posts an EmptyEvent on the event bus.
 */
package com.gardetia.cloud.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.cloud.event.EmptyEvent;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.activity.BindingPhoneActivity;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.utils.WeChatShare;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginViewModel.getWechatBound().observe(this, bound -> {
            // A false value shows a toast and opens MainActivity, and a true value opens
            // BindingPhoneActivity; either way this screen then closes.
            if (!bound) {
                ToastUtils.showShort("登录成功");
                MainActivity.start(WXEntryActivity.this);
            } else {
                BindingPhoneActivity.start2(WXEntryActivity.this);
            }

            this.finish();
        });
        // This runs after the observer is attached, because handling the intent can call onResp
        // and start the login straight away.
        WeChatShare.createApi(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) baseResp).code;
            // TextUtils.isEmpty treats null and empty alike; with no code nothing is stored, a
            // toast shows and the screen closes.
            if (!TextUtils.isEmpty(code)) {
                UserSession.getInstance().setWechatCode(code);
                loginViewModel.loginWithToken(code);
            } else {
                ToastUtils.showShort("授权失败");
                this.finish();
            }
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBusWrapper.getInstance().post(new EmptyEvent());
            this.finish();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniProgramResp.openId, launchMiniProgramResp.extMsg, launchMiniProgramResp.errStr);
            this.finish();
        }
    }
}
