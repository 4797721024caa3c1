/*
 * Wraps the WeChat OpenSDK. Each method builds its own IWXAPI for APP_ID and sends one request:
 * either a file share into the given scene, or an OAuth login asking for the snsapi_userinfo
 * scope. login first checks that WeChat is installed and stops after a toast if it is not;
 * shareFile does no such check.
 */
package com.gardetia.cloud.utils;

import android.content.Context;

import com.gardetia.android.R;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //createWXAPI 第二个参数是指应用在微信开放平台上的AppId
    public static IWXAPI createApi(Context context) {
        return WXAPIFactory.createWXAPI(context, APP_ID);
    }

    /**
     * scene is copied straight into the request, so callers choose it with the SDK's
     * SendMessageToWX.Req scene constants.
     */
    public static void shareFile(Context context, String filePath, String message, int scene) {
        WXFileObject fileObject = new WXFileObject();
        fileObject.setFilePath(filePath);

        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = fileObject;
        // The message text is used as the shared file's title.
        wxMediaMessage.title = message;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives the request a transaction string, which the SDK
        // returns with its response so the two can be matched.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = scene;

        IWXAPI wxapi = WeChatShare.createApi(context);
        wxapi.sendReq(req);
    }

    public static boolean checkWeChatInstalled(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, APP_ID);
        boolean isInstalled = wxapi.isWXAppInstalled();
        if (!isInstalled) {
            // The toast is shown before returning false, so callers need no message of their own.
            ToastUtils.showShort(R.string.pls_install_wx);
            return false;
        }
        return true;
    }

    //第三方登录
    public static void login(Context context) {

        if (!checkWeChatInstalled(context)) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // 应用授权作用域，如获取用户信息
        req.scope = "snsapi_userinfo";
        // 用于保持请求和回调的状态，授权请求后原样带回给第三方。
        req.state = "wechat_sdk_demo_test";
        // A fresh API object is created here as well, separate from the one used by the install
        // check.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, APP_ID);
        wxapi.sendReq(req);

    }
}
