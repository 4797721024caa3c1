/*
 * Shows a centred dialog, 70% of the screen wide, with a title, either a text message or an
 * editable field, and two buttons. Callers chain the setters after construction. On a click the
 * handler dismisses the dialog while dismissOnClick is true and then reports the choice to an
 * optional listener. The positive choice carries the edit field's current text.
 */
package com.dranelio.easyexplorer.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.databinding.PriorityDialogBinding;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

public class AlertDialog extends BaseDialog<PriorityDialogBinding> implements View.OnClickListener {

    /**
     * Stays true here, so every button press dismisses the dialog before the listener runs.
     */
    private boolean dismissOnClick = true;
    private OnAlertClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_alert;
    }

    /**
     * Shows msg as plain text and hides the edit field while keeping its space (INVISIBLE). A
     * blank msg removes the text view (GONE) and shows the edit field instead.
     */
    public AlertDialog setTipText(String msg) {
        if (!EmptyUtils.isBlank(msg)) {
            getBinding().messageText.setVisibility(View.VISIBLE);
            getBinding().messageText.setText(msg);
            getBinding().lineEdit.setVisibility(View.INVISIBLE);
        } else {
            getBinding().messageText.setVisibility(View.GONE);
            getBinding().lineEdit.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A blank title leaves whatever the layout already shows.
     */
    public AlertDialog setTitle(String title) {
        if (!EmptyUtils.isBlank(title)) {
            getBinding().titleText.setText(title);
        }
        return this;
    }

    public AlertDialog setCancelable2(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AlertDialog(Context context) {
        super(context, R.style.dlg_trans);
    }

    /**
     * Presets the edit field with msg and shows it in place of the message view. A blank msg
     * switches back to the message view and leaves the field's text unchanged.
     */
    public AlertDialog setMessage(String msg) {
        if (!EmptyUtils.isBlank(msg)) {
            getBinding().lineEdit.setText(msg);
            getBinding().messageText.setVisibility(View.INVISIBLE);
            getBinding().lineEdit.setVisibility(View.VISIBLE);
        } else {
            getBinding().messageText.setVisibility(View.VISIBLE);
            getBinding().lineEdit.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public AlertDialog setListener(OnAlertClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses first and then calls the listener, which may be null.
        if (view.getId() == R.id.tv_lowerPriority) {
            if (dismissOnClick) {
                dismiss();
            }
            if (listener != null) {
                listener.onNegativeClick();
            }
        } else if (view.getId() == R.id.tv_highPriority) {
            if (dismissOnClick) {
                dismiss();
            }
            if (listener != null) {
                // Read at click time, so the listener gets what the user typed, or the text preset
                // by setMessage.
                String inputStr = getBinding().lineEdit.getText().toString();
                listener.onPositiveClick(inputStr);
            }
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //宽度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a screen 1080 px wide gives 756 px; the cast drops any fraction.
        lp.width = (int) (DensityUtils.getScreenWidth(context) * 0.7);
        dialogWindow.setAttributes(lp);
        getBinding().lowerPriorityText.setOnClickListener(this);
        getBinding().highPriorityText.setOnClickListener(this);
    }

    /**
     * A blank argument leaves that button's text and visibility unchanged.
     */
    public AlertDialog setButtonTexts(String highPriority, String lowPriority) {
        if (!EmptyUtils.isBlank(highPriority)) {
            getBinding().lowerPriorityText.setText(highPriority);
            getBinding().lowerPriorityText.setVisibility(View.VISIBLE);
        }
        if (!EmptyUtils.isBlank(lowPriority)) {
            getBinding().highPriorityText.setText(lowPriority);
            getBinding().highPriorityText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public interface OnAlertClickListener {
        void onPositiveClick(String msg);

        void onNegativeClick();
    }

}
