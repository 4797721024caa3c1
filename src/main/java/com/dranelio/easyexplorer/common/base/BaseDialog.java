/*
 * Base for data-binding dialogs: the constructor inflates the layout named by getLayoutId, applies
 * outside-touch cancel and window dimming from overridable hooks, then calls onViewReady.
 * Subclasses pick a window placement by calling setBottomStyle, setTopStyle or setCenterStyle.
 * show and dismiss are guarded so that calls with no context, on a finishing or destroyed
 * activity, or on a hidden dialog do nothing instead of throwing.
 */
package com.dranelio.easyexplorer.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.utils.DensityUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Title: BaseDialog
 */
public abstract class BaseDialog<D extends ViewDataBinding> extends Dialog {
    public Context context;
    private D binding;

    /**
     * The hooks run from this superclass constructor, before subclass field initializers, so
     * getLayoutId, isCancelableOnTouchOutside, getDimAmount and onViewReady must not depend on
     * subclass fields. onViewReady runs here and again on the first global layout.
     */
    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;

        setupContentView();
        setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        applyWindowDim();
        onViewReady();
    }

    private void applyWindowDim() {
        // A negative dim amount leaves the window's dim settings untouched; the default 0.6 with
        // FLAG_DIM_BEHIND darkens what lies behind the dialog.
        if (getDimAmount() >= 0) {
            final WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
            mLayoutParams.dimAmount = getDimAmount();
            getWindow().setAttributes(mLayoutParams);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    protected void setupContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        // The listener removes itself after its first call, so this layout-time onViewReady
        // happens once per dialog.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onViewReady();
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public D getBinding() {
        return binding;
    }

    protected abstract int getLayoutId();

    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    protected float getDimAmount() {
        return 0.6f;
    }

    protected void onViewReady() {
    }

    @Override
    public void dismiss() {
        // Does nothing when there is no context or the dialog is hidden.
        // Exceptions from dismiss are swallowed.
        if (context == null) {
            return;
        }
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (final Exception e) {
        }
    }

    protected void setBottomStyle() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigning flags replaces any existing window flags; not focusable plus not touch modal
        // lets touches outside the 50dp strip reach the window behind.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = AutoSizeUtils.dp2px(context, 50);
        params.width = DensityUtils.getScreenWidth(context);

        window.setAttributes(params);
        window.setWindowAnimations(R.style.dlg_alpha_anim);
    }

    protected void setTopStyle() {
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = AutoSizeUtils.dp2px(context, 50);
        params.width = DensityUtils.getScreenWidth(context);

        window.setAttributes(params);
        window.setWindowAnimations(R.style.dlg_alpha_anim);
    }

    protected void setCenterStyle() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of screen width, truncated: a 1080-pixel-wide screen gives 864.
        params.width = (int) (DensityUtils.getScreenWidth(context) * 0.8);

        window.setAttributes(params);
        window.setWindowAnimations(R.style.dlg_bottom);
    }

    @Override
    public void show() {
        if (context == null) {
            return;
        }
        try {
            // A finishing or destroyed activity cannot host a new window, so show quietly returns;
            // other exceptions from showing are caught and dropped.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            //如果已经显示了先dismiss
            if (isShowing()) {
                dismiss();
            }
            super.show();
        } catch (final Exception e) {
            e.getMessage();
        }

    }
}
