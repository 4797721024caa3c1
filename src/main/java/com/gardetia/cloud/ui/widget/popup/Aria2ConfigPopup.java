/*
 * Centered dialog with a close icon and two action buttons, sized to the window width unless
 * popupInfo sets a maximum. The view-course button dismisses and then calls onConfirm, and the
 * manual-config button dismisses and then calls onCancel, on the listener given to the
 * constructor. Views are bound in onCreate, so the handlers exist only after the popup library has
 * created the view.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.PrivacyDialogBinding;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.core.CenterPopupView;

public class Aria2ConfigPopup extends CenterPopupView {
    private Aria2ConfigPopup.OnActionListener listener;
    private PrivacyDialogBinding binding;
    /**
     * onConfirm is raised only by the view-course button and onCancel only by the manual-config
     * button. The close icon raises neither.
     */
    public interface OnActionListener {
        void onConfirm();
        void onCancel();
    }

    public Aria2ConfigPopup(Context context, Aria2ConfigPopup.OnActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_aria2_config;
    }

    @Override
    protected int getMaxWidth() {
        // If popupInfo.maxWidth is 0, the width is 80% of XPopupUtils.getWindowWidth's value, e.g. 1080 gives 864.
        return popupInfo.maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The click handlers below are attached through this binding. It stays null until onCreate
        // has run.
        binding = androidx.databinding.DataBindingUtil.bind(getPopupImplView());

        // The close icon only dismisses the dialog and calls no listener method.
        binding.closeImageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });

        binding.viewCourseTextView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // dismiss() runs before the callback on both buttons. A null listener only closes the
                // dialog.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        binding.manualConfigTextView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
    public void setData(PayInfoBean payInfoBean) {
    }
}
