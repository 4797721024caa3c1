/*
 * Centered two-button dialog with a title, a message and confirm and cancel buttons, sized to 75%
 * of the window width by default. The confirm listener comes from the constructor and the cancel
 * listener from setOnCancelListener; either one may be null. Each button dismisses first and then
 * calls its listener. The text setters write through the binding that onCreate assigns, so they
 * work only once the popup has been created.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.databinding.DialogBindingBase;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonTwoPopup extends CenterPopupView {

    private OnConfirmListener confirmListener;
    /**
     * Stays null unless setOnCancelListener is called. In that case the cancel button only
     * dismisses the dialog.
     */
    private CommonTwoPopup.OnCancelListener cancelListener;
    private DialogBindingBase binding;

    public interface OnConfirmListener {
        void onConfirm();
    }


    public CommonTwoPopup(Context context, OnConfirmListener listener) {
        super(context);
        this.confirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_two;
    }

    @Override
    protected int getMaxWidth() {
        // Narrower than the other popups: if popupInfo.maxWidth is 0, the width is 75% of XPopupUtils.getWindowWidth's value, e.g.
        // 1080 gives 810.
        return popupInfo.maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext()) * 0.75f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = androidx.databinding.DataBindingUtil.bind(getPopupImplView());

        binding.confirmView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        // The cancel handler reads cancelListener when the button is tapped, not when the handler
        // is attached.
        binding.cancelView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    /**
     * Sets the text and recolours both buttons for the aria2 delete prompt. Needs binding, so call
     * it after onCreate().
     */
    public void setAria2TaskDeleteTips(String tips) {
        binding.tipsView.setText(tips);
        // Colours are resolved from the App instance rather than from this popup's context.
        binding.cancelView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_999999));
        binding.confirmView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_aria2_color));
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * May be called before or after the popup is shown, because the cancel handler reads this
     * field only at tap time.
     */
    public void setOnCancelListener(OnCancelListener listener){
        this.cancelListener = listener;
    }

    /**
     * Like setTitle, this dereferences binding and must run after onCreate().
     */
    public void setTips(String tips) {
        binding.tipsView.setText(tips);
    }

    public void setTitle(String text) {
        binding.titleView.setText(text);
    }

}
