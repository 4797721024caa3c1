package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gardetia.android.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Handles clicks for both buttons in onClick. Every click ends in dismiss(); only tv_confirm also
 * notifies the listener.
 */
public class NoHardwarePopup extends CenterPopupView implements View.OnClickListener {

    private TextView cancelView;
    private TextView confirmView;
    private OnHardwareConfirmListener listener;

    public interface OnHardwareConfirmListener{
        void onConfirm();
    }

    public NoHardwarePopup(Context context) {
        super(context);
    }

    public NoHardwarePopup(Context context, OnHardwareConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_no_hardware;
    }

    @Override
    protected int getMaxWidth() {
        // If popupInfo.maxWidth is 0, the width is 80% of XPopupUtils.getWindowWidth's value, e.g. 1080 gives 864.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), and only for the confirm button.
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * The views are only looked up in onCreate(). Before that, this call is silently ignored and the text
     * is lost.
     */
    public void setCancelText(String cancelText) {
        if (null != cancelView) {
            cancelView.setText(cancelText);
        }
    }

    public void setConfirmText(String confirmText) {
        if (null != confirmView) {
            confirmView.setText(confirmText);
        }
    }

    public void setOnConfirmListener(OnHardwareConfirmListener listener){
        this.listener = listener;
    }
}
