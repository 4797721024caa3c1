/*
 * Centered single-button tips dialog whose confirm button dismisses it and then notifies an
 * optional OnConfirmListener. Text is set afterwards through setter methods. setTips writes a
 * fixed intro, then appends a tappable, blue, non-underlined copy of the given string and a
 * trailing link icon. Tapping either one puts that string on the clipboard and shows a toast.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.AbstractTipsDialogBinding;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Single-button tips dialog. The setters use binding, which is only assigned in onCreate(), so they must
 * be called after onCreate() has run.
 */
public class CommonOnePopup extends CenterPopupView {

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null.
     */
    private OnConfirmListener listener;
    private AbstractTipsDialogBinding binding;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public CommonOnePopup(Context context) {
        super(context);
    }

    public CommonOnePopup(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_one;
    }

    @Override
    protected int getMaxWidth() {
        // If popupInfo.maxWidth is 0, the width is 80% of XPopupUtils.getWindowWidth's value, e.g. 1080 gives 864.
        return popupInfo.maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = androidx.databinding.DataBindingUtil.bind(getPopupImplView());

        // Dismisses first, then notifies. When listener is null the button only closes the dialog.
        binding.confirmText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

    }

    /**
     * Overwrites the message view outright. setTips writes the same view, so whichever call runs
     * last wins.
     */
    public void setCommonTips(String commonTips) {
        binding.tipsSubText.setText(commonTips);
    }

    public void setConfirmText(String text) {
        binding.confirmText.setText(text);
    }

    public void setTips(final String tips) {
        // setText replaces any earlier content, so repeated setTips calls do not stack up text.
        // The appends below add on to this fixed intro.
        binding.tipsSubText.setText("当前设备无法与手机客户端建立连接，为保障您的数据安全，请您在PC网页端绑定该设备！\n\n打开您的计算机，并连接到下列地址：\n");

        // ss holds the tappable copy of tips. ss1 is a one-space string whose single character is
        // later drawn as the link icon.
        SpannableString ss = new SpannableString(tips);
        SpannableString ss1 = new SpannableString(" ");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Shows the toast, then writes a plain-text clip labelled link whose text is the
                // full tips string.
                ToastUtils.showShort("复制成功");

                // 剪切板ClipboardManager
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData mClipData = ClipData.newPlainText("link", tips);
                cm.setPrimaryClip(mClipData);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_blue)); // 设置超链接字体颜色
                ds.setUnderlineText(false); // 去掉超链接下滑线
            }
        };
        // The clickable span covers all of tips, from index 0 to tips.length().
        ss.setSpan(clickableSpan1, 0, tips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tipsSubText.append(ss);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan onClick methods.
        // Without it the spans are drawn but cannot be tapped.
        binding.tipsSubText.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight hides the colour flash that would otherwise mark a tapped
        // link.
        binding.tipsSubText.setHighlightColor(Color.parseColor("#00000000"));

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_link);//获取drawable的引用
        // ImageSpan sizes itself from the drawable's bounds, so they must be set. Here they are 45
        // by 45 pixels, whatever the screen density.
        drawable.setBounds(0, 0, 45, 45);
        ImageSpan span = new ImageSpan(drawable);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtils.showShort("复制成功");
                // 剪切板ClipboardManager
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData mClipData = ClipData.newPlainText("link", tips);
                cm.setPrimaryClip(mClipData);
            }
        };
        // The icon and the second click handler both span the only character, index 0 to 1. The
        // icon itself is therefore the tap target, and it copies the same tips text.
        ss1.setSpan(span, ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss1.setSpan(clickableSpan2, ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Appended after the link text, so the icon appears at the end of the message.
        binding.tipsSubText.append(ss1);
    }
}
