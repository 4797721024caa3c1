/*
 * Centered privacy-consent dialog with the app name filled into its text. Agreeing stores a
 * privacy flag in the privacyConfig preferences and dismisses. Disagreeing leaves this dialog open
 * and stacks a CommonOnePopup warning on top of it. The message ends with two tappable titles that
 * open the user agreement and privacy statement pages in WebActivity. Those launches cast the
 * context to LoginActivity, so the popup expects to be created from that activity.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.api.VersionApi;
import com.gardetia.cloud.ui.activity.LoginActivity;
import com.gardetia.cloud.ui.activity.WebActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PrivacyPopup extends CenterPopupView {
    private Context context;

    public PrivacyPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy;
    }

    @Override
    protected int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width falls back to 80% of the window width, e.g. 1080
        // gives 864.
        return popupInfo.maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tipsText = findViewById(R.id.tv_tips);
        ImageView disagreeView = findViewById(R.id.iv_disagree);
        ImageView agreeView = findViewById(R.id.iv_agree);

        disagreeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // 拒绝的时候需要特意提示
                CommonOnePopup commonOnePopup = new CommonOnePopup(context);
                // The builder only configures commonOnePopup. asCustom hands it these options and
                // the callback, which is why it runs before show().
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.atView(v);
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        // setCommonTips reads the binding that CommonOnePopup assigns in onCreate(), so
                        // it must not run earlier. Here it is deferred to the SimpleCallback callback.
                        commonOnePopup.setCommonTips(String.format("若不同意，您将无法继续使用%s服务喔！", context.getString(R.string.app_name)));
                    }
                });
                // Touching outside the warning does not close it.
                builder.dismissOnTouchOutside(false);
                builder.asCustom(commonOnePopup);
                commonOnePopup.show();
            }
        });

        agreeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Records consent as true under the key privacy in the privacyConfig store before
                // the dialog closes.
                new ObjectPreferences(context, "privacyConfig").putBoolean("privacy", true);
                dismiss();
            }
        });

        // The app name fills all three placeholders. The clickable sentence built below is
        // appended after this text.
        tipsText.setText(String.format("欢迎使用%s手机客户端！\n\n" +
                "本应用使用时需要连接网络数据或WLAN网络，期间产生的流量费由当地运营商收取。\n\n" +
                "%s非常重视您的个人隐私保护，在您使用%s产品前，请认真阅读", context.getString(R.string.app_name),
                context.getString(R.string.app_name),
                context.getString(R.string.app_name)));

        // The sentence opens with the agreement title, then the character 和, then the privacy
        // title. The span offsets below depend on exactly this order.
        SpannableString ss = new SpannableString(String.format("《%s用户协议》和《%s隐私声明》全部条款后，再开始使用我们的服务。", context.getString(R.string.app_name), context.getString(R.string.app_name)));


        // These strings are used only for their lengths, to place the two spans.
        String yhxyStr = String.format("《%s用户协议》", context.getString(R.string.app_name));
        String yszcStr = String.format("《%s隐私声明》", context.getString(R.string.app_name));

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Casts context to LoginActivity. A popup built from any other context throws
                // ClassCastException when this link is tapped.
                WebActivity.start((LoginActivity) context, VersionApi.userPageUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_blue)); // 设置超链接字体颜色
                ds.setUnderlineText(false); // 去掉超链接下滑线
            }
        };


        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.start((LoginActivity) context, VersionApi.tipsPageUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_blue)); // 设置超链接字体颜色
                ds.setUnderlineText(false); // 去掉超链接下滑线
            }
        };
        // The first span runs from 0 to yhxyStr.length(), covering exactly the agreement title.
        ss.setSpan(clickableSpan1, 0, yhxyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Starts one character past the first title, skipping 和, and ends after the privacy title.
        // For example, if each title is 8 characters long, the span runs from 9 to 17.
        ss.setSpan(clickableSpan2, yhxyStr.length() + 1, yhxyStr.length() + yszcStr.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsText.append(ss);
        // LinkMovementMethod passes taps to the spans' onClick methods. The transparent highlight
        // below hides the tap flash.
        tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        tipsText.setHighlightColor(Color.parseColor("#00000000"));
    }

}
